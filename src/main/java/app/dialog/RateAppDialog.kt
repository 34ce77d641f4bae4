/*
 * Asks for a star rating and keeps the chosen value in currentRating. Tapping rate-now with
 * exactly five opens the app's store page, and any lower value shows only a thank-you toast. Every
 * path closes the dialog.
 */
package app.dialog

import android.app.Activity
import app.base.BaseDialog
import app.databinding.DialogRateAppBinding
import app.device.StringUtils
import app.helper.ViewUtils
import app.device.ToastUtils
import com.melbeto.voiceeffect.voicechanger.R

class RateAppDialog(private val activity: Activity) : BaseDialog<DialogRateAppBinding>(activity) {
    /**
     * The rating starts at 4, so tapping rate-now without touching the bar takes the toast branch.
     */
    private var currentRating = 4

    override fun getLayoutId(): Int {
        return R.layout.dialog_rate_app
    }

    override fun initViews() {
        StringUtils.loadImage(activity, binding.imgBannerRate, R.drawable.ic_rate_dialog)
    }

    override fun bindListeners() {
        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            currentRating = rating.toInt()
        }
        binding.tvRateNow.setOnClickListener {
            if (currentRating == 5) {
                StringUtils.openAppInMarket(activity, context.packageName)
                dismiss()
            } else {
                ToastUtils.showToastResource(R.string.thanks_for_using_our_app)
                dismiss()
            }
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.imgClose, 64)
        ViewUtils.resizeView(binding.imgBannerRate, 276, 343)
    }

    override fun show() {
        if (activity.isDestroyed.not() && activity.isFinishing.not()) super.show()
    }
}
