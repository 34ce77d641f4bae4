/*
 * Displays a loading animation in the ad dialog theme, with no listeners, while an ad is awaited.
 * Both show and dismiss check the activity's state, so callers can invoke them at any point.
 */
package app.dialog

import android.app.Activity
import app.base.BaseDialog
import app.databinding.DialogLoadingAdBinding
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R

class LoadingAdDialog(
    private val activity: Activity,
) : BaseDialog<DialogLoadingAdBinding>(activity, R.style.ThemeDialogAds) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading_ad
    }
    /**
     * Dismiss is skipped unless the activity is alive and the dialog is actually showing, so
     * repeated dismiss calls do nothing.
     */
    override fun dismiss() {
        if (!activity.isDestroyed && !activity.isFinishing && this.isShowing) {
            super.dismiss()
        }
    }

    override fun initViews() {
        setupDefaults()
    }


    override fun bindListeners() {

    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.animationView, 700)
    }

    override fun show() {
        if (activity.isDestroyed.not() && activity.isFinishing.not()) {
            // A second show on an open instance closes it first and then shows it again.
            if (isShowing) dismiss()
            super.show()
        }
    }
}
