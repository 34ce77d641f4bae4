package app.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.AdEventListener
import app.ads3.SubscriptionHelper
import app.device.StringUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import revenue.PaidEventReporter

/**
 * The app's dialogs: the layout of getLayoutId is bound and shown on a transparent, full-width
 * window; then initViews, bindListeners, resizeImages and loadAds run in that order.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, themeResId: Int = 0) :
    AppCompatDialog(context, themeResId) {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun bindListeners()
    abstract fun resizeImages()
    open fun loadAds() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, since a window feature requested
        // after content is added throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the width is set on the window below rather than taken from
        // the root's own params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs after setContentView, which lays out the window. Full width with wrapped height
        // lets the transparent background show around the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // binding is ready by now, so each of these four hooks may use it.
        initViews()
        bindListeners()
        resizeImages()
        loadAds()
    }

    // Loading and notice dialogs close only from their own code.
    fun setupDefaults() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        // A disabled view is dimmed to half opacity; enabling restores it fully.
        view.alpha = if (enabled) 1f else 0.5f
    }

    // The rewarded-video units that loadAds hands over; showRewardedAd tries them in order.
    private var rewardedAdUnits: Array<String> = emptyArray()

    fun loadAdUnits(adUnits: Array<String>) {
        rewardedAdUnits = adUnits
    }

    // Loads a rewarded video and shows it. Offline, premium, or with no unit left to fill it, the
    // listener hears onAdFailedToLoad.
    fun showRewardedAd(activity: Activity, listener: AdEventListener, unitIndex: Int = 0) {
        // Checked again on every retry, so going offline or premium midway ends the chain. An
        // empty unit array fails at once, and running past the last unit ends with a single
        // onAdFailedToLoad.
        if (!StringUtils.isNetworkAvailable(activity) || SubscriptionHelper.isPremium() || unitIndex >= rewardedAdUnits.size) {
            listener.onAdFailedToLoad()
            return
        }
        RewardedAd.load(activity, rewardedAdUnits[unitIndex], AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = listener.onAdClosed()
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = listener.onAdFailedToShow()
                })
                // valueMicros is passed as the value, so the amount is in micros of the currency.
                rewardedAd.setOnPaidEventListener { listener.onPaidEvent(it.valueMicros, it.currencyCode) }
                // onAdCompleted runs when the reward is earned. onWatchCompleted is not called
                // from here.
                rewardedAd.show(activity) { listener.onAdCompleted() }
            }

            // Each failure tries the next unit. With three units all failing, loads run at 0, 1
            // and 2, and then onAdFailedToLoad is heard once.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) = showRewardedAd(activity, listener, unitIndex + 1)
        })
    }

    fun trackPaidEvent(value: Long, currencyCode: String) = PaidEventReporter.report(value, currencyCode)

    // Called when a rewarded video has been watched to its end.
    open fun onWatchCompleted() {}
}
