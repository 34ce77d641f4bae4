/*
 * Offers share, rename and delete actions for a file as three rows, and each row closes the dialog
 * and runs its matching callback. Share and rename dismiss before calling back, while delete calls
 * back first and dismisses afterwards.
 */
package app.dialog

import android.app.Activity
import app.base.BaseDialog
import app.databinding.DialogDetailFileBinding
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R

class FileDetailDialog(
    private val activity: Activity,
    private val onClickShare: () -> Unit,
    private val onClickChangeName: () -> Unit,
    private val onClickDelete: () -> Unit
) : BaseDialog<DialogDetailFileBinding>(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_detail_file
    }

    override fun initViews() {
        // The root layout is passed to setEnabledState with false and gets no click listener below.
        setEnabledState(binding.rootLayout, false)
    }

    override fun bindListeners() {
        binding.llShare.setOnClickListener {
            dismiss()
            onClickShare.invoke()
        }
        binding.llChangeName.setOnClickListener {
            dismiss()
            onClickChangeName.invoke()
        }
        // Unlike the other two rows, the delete callback runs while this dialog is still showing.
        binding.llDelete.setOnClickListener {
            onClickDelete.invoke()
            dismiss()
        }
    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.imgShare, 120)
        ViewUtils.resizeView(binding.imgChangeName, 120)
        ViewUtils.resizeView(binding.imgDelete, 120)
    }

    /**
     * This guard makes show do nothing once the activity is destroyed or finishing.
     */
    override fun show() {
        if (activity.isDestroyed.not() && activity.isFinishing.not()) super.show()
    }
}
