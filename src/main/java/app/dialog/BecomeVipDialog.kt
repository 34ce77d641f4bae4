/*
 * Shows a fixed dialog whose single done button runs the caller's callback and then closes it. The
 * callback runs before dismiss, so it executes while the dialog is still showing.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.DialogBecomeVipBinding
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R

class BecomeVipDialog(context: Context, private val onClickOk: () -> Unit) : BaseDialog<DialogBecomeVipBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_become_vip
    }

    override fun initViews() {
        setupDefaults()
    }

    override fun bindListeners() {
        binding.btnDone.setOnClickListener {
            onClickOk.invoke()
            dismiss()
        }
    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.imgPremium, 442)
    }
}
