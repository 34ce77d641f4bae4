/*
 * Shows a loading image in the ad dialog theme, with no listeners. Its show does nothing once the
 * activity is destroyed or finishing.
 */
package app.dialog

import android.app.Activity
import app.base.BaseDialog
import app.databinding.DialogLoadingBinding
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R

class LoadingDialog(
    private val activity: Activity,
) : BaseDialog<DialogLoadingBinding>(activity, R.style.ThemeDialogAds) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun initViews() {
        setupDefaults()
    }


    override fun bindListeners() {

    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.imgLoadingAd, 700)
    }

    override fun show() {
        if (activity.isDestroyed.not() && activity.isFinishing.not()) {
            // An instance that is already open is dismissed before being shown again, so show can
            // be called repeatedly.
            if (isShowing) dismiss()
            super.show()
        }
    }
}
