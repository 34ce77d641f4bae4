/*
 * Offers either going premium or watching a rewarded ad. Tapping the content area shows the
 * LoadingAdDialog created in initViews and then requests the ad through showRewardedAd. The
 * listener passed there closes the loading dialog on failure and completion, and it forwards paid
 * events. loadAds passes two rewarded unit ids to loadAdUnits.
 */
package app.dialog

import android.app.Activity
import android.widget.Toast
import app.ads.AdEventListener
import app.base.BaseDialog
import app.databinding.DialogWatchVideoBinding
import app.device.StringUtils
import app.device.ToastUtils
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchVideoDialog(
    private val activity: Activity,
    private val onClickBecome: () -> Unit,
    private val onClickWatch: () -> Unit
) : BaseDialog<DialogWatchVideoBinding>(
    activity
) {
    /**
     * Readable from outside but set only here, and null until initViews runs, which the
     * content-area click depends on.
     */
    var loadingAdDialog: LoadingAdDialog? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.dialog_watch_video
    }

    override fun initViews() {
        setCancelable(false)
        StringUtils.loadImage(activity, binding.imgStar1, R.drawable.ic_banner_watch_vid)
        binding.tvTitle.isSelected = true
        binding.tvLater.isSelected = true
        loadingAdDialog = LoadingAdDialog(activity)
    }

    override fun bindListeners() {
        // The rating container is the premium path: it closes this dialog, then calls
        // onClickBecome.
        binding.containerRating.setOnClickListener {
            dismiss()
            onClickBecome.invoke()
        }
        binding.containerContent.setOnClickListener {
            loadingAdDialog?.show()
            showRewardedAd(
                activity,
                object : AdEventListener() {
                    override fun onAdFailedToLoad() {
                        loadingAdDialog?.dismiss()
                        // The toast is launched on the main dispatcher, so it is shown on the UI
                        // thread whichever thread delivers this callback.
                        CoroutineScope(Dispatchers.Main).launch {
                            ToastUtils.showToastResourceWithDuration( R.string.text_video_system_busy, Toast.LENGTH_LONG)
                        }
                    }

                    // A show failure only closes the loading dialog, and this dialog stays up so
                    // the user can tap again.
                    override fun onAdFailedToShow() {
                        loadingAdDialog?.dismiss()
                    }

                    // Completion closes both dialogs and runs onWatchCompleted. onClickWatch is
                    // called from onAdClosed, not here.
                    override fun onAdCompleted() {
                        loadingAdDialog?.dismiss()
                        dismiss()
                        onWatchCompleted()
                        dismiss()
                    }

                    override fun onPaidEvent(value: Long, currencyCode: String) {
                        // The revenue value and currency code are forwarded unchanged.
                        trackPaidEvent(value, currencyCode)
                    }

                    override fun onAdClosed() {
                        dismiss()
                        // This is the only place that invokes onClickWatch.
                        onClickWatch.invoke()
                    }
                }
            )
        }
        // imgStar2 acts as the close control.
        binding.imgStar2.setOnClickListener {
            dismiss()
        }
    }

    override fun resizeImages() {
        ViewUtils.resizeView(binding.imgStar1, 342, 340)
        ViewUtils.resizeView(binding.imgStar3, 64)
        ViewUtils.resizeView(binding.imgStar4, 64)
        ViewUtils.resizeView(binding.imgStar2, 64)
    }


    override fun loadAds() {
        loadAdUnits(
            arrayOf(
                "YOUR_REWARDED_AD_UNIT_ID",
                "YOUR_REWARDED_AD_UNIT_ID"
            )
        )
    }

    override fun show() {
        if (activity.isDestroyed.not() && activity.isFinishing.not()) super.show()
    }
}
