/*
 * Edits a file name in a non-cancelable dialog that starts filled with the current name. Cancel,
 * save and the clear icon all go through setFadeOnTouch into handleTouch, which picks the action
 * by view id. Save hands the text to the caller only when it passes the blank check.
 */
package app.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import app.base.BaseDialog
import app.databinding.DialogRenameBinding
import app.device.StringUtils
import app.device.ToastUtils
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import ui.touch.ViewTouchHandler

class RenameDialog(
    private var mActivity: Activity,
    private var nameFile: String,
    private val onClickSave: (String) -> Unit,
) : BaseDialog<DialogRenameBinding>(mActivity), ViewTouchHandler {

    override fun getLayoutId(): Int {
        return R.layout.dialog_rename
    }

    override fun initViews() {
        setCancelable(false)
        binding.edtSoundEffects.setText(nameFile)

    }

    override fun bindListeners() {
        StringUtils.setFadeOnTouch(binding.btnCancel, this@RenameDialog)
        StringUtils.setFadeOnTouch(binding.btnSave, this@RenameDialog)

        StringUtils.setFadeOnTouch(binding.imgEdit, this@RenameDialog)

    }


    override fun handleTouch(view: View?, event: MotionEvent?) {
        when (view?.id) {
            R.id.btnCancel -> {
                dismiss()
            }

            R.id.btnSave -> {
                // Text that passes the blank check is trimmed before it is passed on, so " my take
                // " arrives as "my take". Failing input keeps the dialog open.
                if (!StringUtils.isBlank(binding.edtSoundEffects.text.toString())) {
                    // The dialog closes before the callback, so the caller runs with it already
                    // dismissed.
                    dismiss()
                    onClickSave.invoke(binding.edtSoundEffects.text.toString().trim())
                } else {
                    // The prompt toast is skipped when the activity is going away.
                    if (mActivity.isDestroyed.not() && mActivity.isFinishing.not())
                        ToastUtils.showToastText(mActivity.getString(R.string.please_enter_a_file_name))
                }
            }

            R.id.imgEdit -> {
                // The clear icon empties the field without closing, so saving right after it hits
                // the blank branch.
                binding.edtSoundEffects.text.clear()
            }
        }
    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.imgEdit, 64)
    }

    override fun show() {
        if (mActivity.isDestroyed.not() && mActivity.isFinishing.not()) super.show()
    }
}
