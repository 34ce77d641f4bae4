/*
 * Presents an app update prompt built from an AppUpdateModel.AppInfo and shows its whatNew text.
 * Its forceUpdate flag decides whether the later option appears and whether tapping update closes
 * the dialog. With a forced update the dialog is non-cancelable and has no button that dismisses
 * it.
 */
package app.dialog

import android.app.Activity
import app.base.BaseDialog
import app.databinding.DialogUpdateAppBinding
import app.device.StringUtils
import app.helper.ViewUtils
import app.view.VisibilityUtils.hide
import app.view.VisibilityUtils.show
import com.melbeto.voiceeffect.voicechanger.R
import com.valnoto.libcheckupdateapp.model.AppUpdateModel

class UpdateAppDialog(
    private val activity: Activity,
    private val appInfo: AppUpdateModel.AppInfo,
) : BaseDialog<DialogUpdateAppBinding>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_app
    }

    override fun initViews() {
        setCancelable(false)
        StringUtils.loadImage(activity, binding.updateImage, R.drawable.ic_banner_update)
        if (appInfo.forceUpdate) hide(binding.laterText) else show(binding.laterText)
        binding.updateText.isSelected = true
        binding.laterText.isSelected = true
        binding.whatNewText.text = appInfo.whatNew

    }

    override fun bindListeners() {
        binding.laterText.setOnClickListener {
            dismiss()
        }
        binding.updateText.setOnClickListener {
            // Opens the store page for newPackageName, which is taken from the update info and not
            // from this app's own package.
            StringUtils.openAppInMarket(activity, appInfo.newPackageName)
            // When the update is forced, the dialog stays up after the store opens, so update
            // remains the only action.
            if (appInfo.forceUpdate.not()) dismiss()
        }
    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.updateImage, 918, 502)
    }

    override fun show() {
        if (activity.isDestroyed.not() && activity.isFinishing.not()) super.show()
    }
}
