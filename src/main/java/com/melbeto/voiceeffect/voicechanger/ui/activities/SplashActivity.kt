/*
 * Shows a splash screen, then opens MainActivity, sometimes after a full-screen ad. onCreate
 * builds the full-screen loader, sets up the open ad and starts billing. The purchase listener
 * sets the view model's nextMain flag, and its observer runs loadOpenAdsAndNextMainScreen. That
 * method either waits three seconds and moves on, or loads the ad with a timeout. After a load
 * failure or a timeout, showOpenAdOnFail tries the OpenAdEcpm open ad before moving on. The
 * tap-to-continue message appears only once both isAdLoaded and isAdReady are true, and
 * nextScreenStarted keeps a late load failure from starting the fallback.
 */
package com.melbeto.voiceeffect.voicechanger.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import ads.ConsentManager
import ads.FullAdManager
import app.ads3.SubscriptionHelper
import billing.BillingConnector
import app.databinding.LoadingAdsBaseBinding
import app.device.Logger
import app.device.PrefsHelper
import app.device.StringUtils.isNetworkAvailable
import app.device.StringUtils.setScaleOnTouch
import app.effects.SplashViewModel
import app.helper.ViewUtils
import ads.FullScreenAdListener
import ads.FullScreenAdLoader
import ads2.AdMode
import ads2.AnalyticsEvent
import ads2.AnalyticsTracker
import ads2.AppConfig
import app.ads2.BannerAdListener
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import bazooka.optimizeEcpm.openad.OpenAdListener
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseActivity
import com.melbeto.voiceeffect.voicechanger.models.LogEvents
import adflow.AdType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    private lateinit var binding: LoadingAdsBaseBinding
    /**
     * Read once in onCreate, before initPurchases clears and refreshes the purchase flags, so it
     * reflects purchases stored from earlier runs.
     */
    private var isPro = false
    private lateinit var analytics: AnalyticsTracker
    private var splashStartTime = 0L
    /**
     * Set by goNextScreen and checked in onLoadFailed, so a failure that arrives after navigation
     * does not show the fallback open ad.
     */
    private var nextScreenStarted = false
    private lateinit var iapConnector: BillingConnector

    /**
     * Stays null when shouldShowAds() is false, and a null value sends
     * loadOpenAdsAndNextMainScreen down the no-ad path.
     */
    private var openAd: FullScreenAdLoader? = null
    /**
     * Tracks the banner side: the banner callbacks set it in CTR_SPAM mode, and onCreate sets it
     * at once in any other mode.
     */
    private var isAdReady = false
    /**
     * Tracks the full-screen ad side: set when that ad reports ready or when the no-ad path is
     * chosen.
     */
    private var isAdLoaded = false
    /**
     * Nothing in this class changes it, so goNextScreen finishes the splash after starting
     * MainActivity.
     */
    private var finishOnNextScreen = true

    private fun disconnectIap() {
        iapConnector.disconnect()
    }

    /**
     * The stored value, or OpenAdEcpm.DEFAULT_BETWEEN_SHOW_TIME if none is stored, is passed to
     * setBetweenShowTime in onCreate.
     */
    private fun getBetweenShowOpenAdInterval() =
        PrefsHelper.getLong("BETWEEN_SHOW_OPEN_AD", OpenAdEcpm.DEFAULT_BETWEEN_SHOW_TIME)

    /**
     * Milliseconds, with a default of 40000 (40 s), handed to FullAdManager.setReloadTimer in
     * onCreate.
     */
    private fun getReloadTimerFullAdEcpm() =
        PrefsHelper.getLong("RELOAD_TIMER_SHOW_FULL_AD_ECPM", 40000L)

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Read when the activity is constructed, and selects the banner and consent-form behaviour
     * used in onCreate and in the purchase listener.
     */
    private val isCtrSpam = AppConfig.instance.flowState == AdMode.CTR_SPAM

    private fun loadOpenAdsAndNextMainScreen() {
        if (!isNetworkAvailable(this)
            || SubscriptionHelper.hasAnyPurchase()
            || !FullAdManager.getInstance().isAvailable()
            || openAd == null
        ) {
            // Any one of these conditions skips the full-screen ad: no network, an existing
            // purchase, FullAdManager not available, or no loader.
            Logger.logInfoWithTag(getLogTag(), "loadFullAdsAndNextScreen > No Net | In-App | In-Timer")
            isAdLoaded = true

            //next main
            lifecycleScope.launch(Dispatchers.Main) {
                // The delay runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed within the three seconds.
                delay(3000L)
                Logger.logDebugWithTag(getLogTag(), ">> 111111111")
                goNextScreen()
            }
        } else {
            trackEvent(AnalyticsEvent.AOA_LOAD_IN_SPLASH)
            Logger.logDebugWithTag(getLogTag(), ">> start loadOpenAdsAndNextMainScreen $openAd")
            // After 20000 ms the loader calls onTimeout, which only sets a flag. The fallback open
            // ad is handled later, in onDismissed.
            openAd?.setTimeoutMillis(20000L)
            openAd?.setDebugLogging(false)
            openAd?.setCallback(object : FullScreenAdListener() {
                // Each load gets its own listener, so these two flags start at false every time
                // the method runs.
                private var adShown = false
                private var timedOut = false
                override fun onShown() {
                    Logger.logInfoWithTag(getLogTag(), "loadFullAdsAndNextScreen > onAdShow")
                    adShown = true
                    // The open ad is enabled while this ad is on screen, then disabled again on a
                    // normal dismissal or a load failure.
                    setOpenAdEnabled(true)
                }

                override fun onDismissed() {
                    Logger.logInfoWithTag(getLogTag(), "loadFullAdsAndNextScreen > onAdClosed > timeout $timedOut")
                    // If the ad timed out, showOpenAdOnFail(true) tries the open ad and does the
                    // navigation itself, so goNextScreen is not called here.
                    if (timedOut) {
                        showOpenAdOnFail(true)
                    } else {
                        if (adShown) {
                            onAdDismissed()
                        }
                        Logger.logDebugWithTag(getLogTag(), ">> 222222222")
                        goNextScreen()
                        setOpenAdEnabled(false)
                    }
                }

                override fun onTimeout() {
                    logEvent(LogEvents.LOAD_FULL_FAILED_TIMEOUT_SPLASH)
                    timedOut = true
                }

                override fun onLoading() {
                    Logger.logInfoWithTag(getLogTag(), "loadFullAdsAndNextScreen > onAdLoading")
                    // While loading, the continue message is hidden so the user cannot skip ahead
                    // before the ad is ready.
                    binding.titleText.visibility = View.VISIBLE
                    binding.messageText.visibility = View.INVISIBLE
                }

                override fun onReady() {
                    // Marks the full-screen side ready. The message appears only if the banner
                    // side is also ready.
                    isAdLoaded = true
                    showLoadingState()
                }

                override fun onLoadFailed() {
                    Logger.logInfoWithTag(getLogTag(), "loadFullAdsAndNextScreen > onAdLoadFailed")
                    setOpenAdEnabled(false)
                    logEvent(LogEvents.LOAD_FULL_FAILED_SPLASH)

                    if (nextScreenStarted) return
                    showOpenAdOnFail(false)
                }

                override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
                    Logger.logInfoWithTag(getLogTag(), "loadFullAdsAndNextScreen > onAdPaidEvent")
                    trackPaidEvent(valueMicros, currencyCode)
                }
            })
            openAd?.load(this)
        }
    }

    private fun goNextScreen() {
        Logger.logDebugWithTag(getLogTag(), ">> start nextScreen")
        nextScreenStarted = true
        startActivity(Intent(this, MainActivity::class.java))
        if (finishOnNextScreen) {
            finish()
        }
    }

    private fun observeNextMain() {
        // The observer runs each time the value is set to true, and every run starts the
        // ad-or-navigate flow again.
        viewModel.nextMain.observe(this) {
            if (it) {
                loadOpenAdsAndNextMainScreen()
            }
        }
    }

    private fun initPurchases() {
        // Purchase flags are cleared before billing connects, so only purchases the listener
        // reports again count as owned.
        SubscriptionHelper.clearPurchases()
        // Registers one in-app product and two subscription keys, with purchases acknowledged
        // automatically.
        iapConnector = BillingConnector(
            this,
            listOf("item.pro.lifetime"),
            subscriptionKeys = listOf("item.pro.monthly", "item.pro.yearly"),
            autoAck = true
        )
        iapConnector.setPurchaseListener {
            // Each reported SKU sets its own flag. Unknown SKUs are only logged.
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    when (it[i].sku) {
                        "item.pro.yearly" -> {
                            Logger.logDebugWithTag("${getLogTag()} ~ ITEM_SUBS_YEAR", it[i].sku)
                            SubscriptionHelper.setYearPurchased()
                        }
                        "item.pro.monthly" -> {
                            Logger.logDebugWithTag(
                                "${getLogTag()} ~ ITEM_SUBS_MONTH",
                                it[i].sku
                            )
                            SubscriptionHelper.setMonthPurchased()
                        }
                        "item.pro.lifetime" -> {
                            Logger.logDebugWithTag(
                                "${getLogTag()} ~ ITEM_IAP_LIFE_TIME",
                                it[i].sku
                            )
                            SubscriptionHelper.setLifeTimePurchased()
                        }
                        else -> Logger.logDebugWithTag("${getLogTag()} ~ ERROR: Unknown purchase", it[i].sku)
                    }
                }
            } else {
                Logger.logDebugWithTag(getLogTag(), "listPurchaseInfo empty")
                // An empty list means no purchases, so flags are cleared and the open ad is
                // preloaded if consent is already ready.
                SubscriptionHelper.clearPurchases()
                if (ConsentManager.isReady) {
                    OpenAdEcpm.getInstance().loadAd()
                }
            }
            Logger.logDebugWithTag(getLogTag(), "isNextMain")
            // This is set before the consent handling below, so the ad flow starts without waiting
            // for the consent form.
            viewModel.nextMain.value = true
            //handle consent form
            if (isCtrSpam) {
                val activity = this
                if (ConsentManager.isReady) {
                    onConsentReady()
                } else {
                    ConsentManager.showConsent(activity, true) {
                        // Only these four results call onConsentReady. Any other result does
                        // nothing.
                        when (it) {
                            ConsentManager.ConsentResult.IGNORE,
                            ConsentManager.ConsentResult.CONSENT,
                            ConsentManager.ConsentResult.LOAD_ERROR,
                            ConsentManager.ConsentResult.DO_NOT_CONSENT -> {
                                onConsentReady()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Every outcome here leads to goNextScreen: either at once, or after the open ad is closed or
     * fails. isTimeout is only recorded with the shown event.
     */
    private fun showOpenAdOnFail(isTimeout: Boolean) {
        if (OpenAdEcpm.getInstance().isAvailable()) {
            Logger.logInfoWithTag(getLogTag(), "showOpenAdWhenAdFail > OpenAdEcpm AVAILABLE > SHOW OPEN")
            OpenAdEcpm.getInstance().setCallback(object : OpenAdListener {
                override fun onAdClosed() {
                    Logger.logDebugWithTag(getLogTag(), ">> 3333333")
                    goNextScreen()
                }

                override fun onAdFailed() {
                    Logger.logDebugWithTag(getLogTag(), ">> 44444444")
                    goNextScreen()
                }

                override fun onAdShown() {
                    logEvent(LogEvents.AOA_SHOW_IN_SPLASH, Bundle().apply {
                        putBoolean("show_aoa_splash_timeout", isTimeout)
                    })
                }

                override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
                    trackPaidEvent(valueMicros, currencyCode)
                }

            })
            // onStart clears the activity, so this usually attaches the splash before the ad is
            // shown.
            if(OpenAdEcpm.getInstance().getActivity()==null){
                OpenAdEcpm.getInstance().setActivity(this)
            }
            OpenAdEcpm.getInstance().showAd()
        } else {
            Logger.logInfoWithTag(getLogTag(), "showOpenAdWhenAdFail > OpenAdEcpm is not AVAILABLE >dont SHOW OPEN")
            Logger.logDebugWithTag(getLogTag(), ">> 55555555")
            goNextScreen()
            setOpenAdEnabled(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupWindow runs before super.onCreate, so window settings are applied before the
        // content view is created.
        setupWindow()
        super.onCreate(savedInstanceState)
        if (shouldShowAds()) {
            if (AppConfig.instance.isMediationSwap) {
                openAd = FullScreenAdLoader.create(AdType.MEDIATION_DROP, arrayOf("YOUR_FULL_AD_UNIT_ID", "YOUR_FULL_AD_UNIT_ID"))
                loadNativeAds(arrayOf("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"))
            } else {
                openAd = FullScreenAdLoader.create(AdType.MEDIATION_DROP, arrayOf("YOUR_FULL_AD_UNIT_ID", "YOUR_FULL_AD_UNIT_ID"))
                loadNativeAds(arrayOf("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"))
            }
        }

        //ui
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        ViewUtils.helper.resizeView(binding.loadingAnimation, 600)

        // The observer is registered before initPurchases, which later sets nextMain.
        observeNextMain()

        splashStartTime = System.currentTimeMillis()
        analytics = AnalyticsTracker.getInstance(this)
        isPro = SubscriptionHelper.hasAnyPurchase()

        // These settings are applied before the open ad is preloaded below, so the preload already
        // uses the stored interval and purchase state.
        FullAdManager.getInstance().setReloadTimer(getReloadTimerFullAdEcpm())
        OpenAdEcpm.getInstance().setBetweenShowTime(getBetweenShowOpenAdInterval())
        OpenAdEcpm.getInstance().setPurchased(SubscriptionHelper.hasAnyPurchase())
        OpenAdEcpm.getInstance().setEnabled(true)
        // Preloading for users who are not pro gives showOpenAdOnFail a chance to find an open ad
        // available later.
        if (!isPro) {
            OpenAdEcpm.getInstance().loadAd()
        }

        initPurchases()

        if (isCtrSpam) {
            // Both no-fill and loaded mark the banner side ready, so a missing banner never blocks
            // the continue message.
            loadBanner(this, binding.progressContainer,
                object : BannerAdListener() {
                    override fun onNoFill() {
                        isAdReady = true
                        showLoadingState()
                    }

                    override fun onLoaded() {
                        isAdReady = true
                        showLoadingState()
                    }

                    override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
                        trackPaidEvent(valueMicros, currencyCode)
                    }
                })
        } else {
            isAdReady = true
            showLoadingState()
        }

        // canClickNow throttles taps. A tap leaves at once and disables the open ad, even while
        // the full-screen ad is still loading.
        setScaleOnTouch(binding.messageText) { _, _ ->
            if (ViewUtils.helper.canClickNow()) {
                goNextScreen()
                setOpenAdEnabled(false)
            }
        }
    }

    /**
     * Example: the banner has loaded (isAdReady is true) but the full-screen ad is still loading,
     * so nothing changes until onReady sets isAdLoaded.
     */
    private fun showLoadingState() {
        if (isAdLoaded && isAdReady) {
            binding.progressIndicator.visibility = View.GONE
            binding.messageText.visibility = View.VISIBLE
            binding.titleText.text = getText(R.string.text_loading_data_new)
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on the splash screen.
    }

    override fun onDestroy() {
        // Ad and billing resources are released before super.onDestroy.
        OpenAdEcpm.getInstance().release()
        openAd?.onDestroy()
        disconnectIap()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Clearing the activity lets showOpenAdOnFail attach this splash when it shows the
        // fallback open ad.
        OpenAdEcpm.getInstance().setActivity(null)
    }

    private fun setOpenAdEnabled(enable: Boolean) {
        OpenAdEcpm.getInstance().setOpenAdEnabled(enable)
    }
}
