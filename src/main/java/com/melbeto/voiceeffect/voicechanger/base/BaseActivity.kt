package com.melbeto.voiceeffect.voicechanger.base

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import ads.AdsInitializer
import ads2.AnalyticsEvent
import ads2.AnalyticsTracker
import banner.BannerSize
import adflow.AdType
import adsize.AdHeight
import app.ads2.BannerAdListener
import app.ads2.EcpmBannerAd
import app.ads3.SubscriptionHelper
import app.device.PrefsHelper
import app.device.StringUtils
import app.nativeads.AdStateListener
import app.nativeads.NativeAdManager
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView
import com.melbeto.voiceeffect.voicechanger.models.LogEvents
import revenue.PaidEventReporter
import java.util.Locale

/** The app's activities: analytics, ad revenue, consent and the banner and native ads they show. */
abstract class BaseActivity : AppCompatActivity() {
    private var bannerAd: EcpmBannerAd? = null
    var nativeAdManager: NativeAdManager? = null
        private set

    fun getLogTag(): String = this::class.java.simpleName

    fun trackEvent(event: AnalyticsEvent) {
        AnalyticsTracker.getInstance(this).logEvent(event.name, null)
    }

    fun logEvent(event: LogEvents, bundle: Bundle? = null) {
        AnalyticsTracker.getInstance(this).logEvent(event.name, bundle)
    }

    fun trackPaidEvent(valueMicros: Long, currency: String) {
        PaidEventReporter.report(valueMicros, currency)
    }

    // A full-screen ad has closed: app-open ads may show again.
    open fun onAdDismissed() {
        OpenAdEcpm.getInstance().setFullAdState(false)
    }

    // Consent is settled: the ad SDK starts.
    open fun onConsentReady() {
        AdsInitializer.getInstance().initialize()
    }

    fun loadNativeAds(keyAds: Array<String>) {
        nativeAdManager = NativeAdManager.create(AdType.MEDIATION_DROP, keyAds)
    }

    // A native full-screen ad is loaded ahead into adView, which shows it later.
    fun preloadNativeFullScreenAd(adView: AdmobNativeFullScreenView, key: String) {
        nativeAdManager?.load(this, adView, adView.nativeAdView, AdHeight.HEIGHT_300DP, object : AdStateListener() {
            override fun onAdLoaded() = adView.setAdLoaded(true)
            override fun onAdFailedToLoad() = adView.setAdLoaded(false)
            override fun onAdLoadStarted() {}
            override fun onPaidEvent(value: Long, currency: String) = trackPaidEvent(value, currency)
        }, key)
    }

    // Called before super.onCreate: the screen is drawn full screen.
    fun setupWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun shouldShowAds(): Boolean = !SubscriptionHelper.isPremium()

    // Premium users and offline devices get no banner; the listener then hears no fill.
    fun loadBanner(activity: Activity, container: ViewGroup, listener: BannerAdListener) {
        if (!shouldShowAds() || !StringUtils.isNetworkAvailable(activity)) {
            listener.onNoFill()
            return
        }
        bannerAd = EcpmBannerAd.create(AdType.MEDIATION_DROP, arrayOf("YOUR_BANNER_AD_UNIT_ID", "YOUR_BANNER_AD_UNIT_ID"))
        bannerAd?.startLoadAndShowWithListener(activity, container, BannerSize.HEIGHT_ADAPTIVE_BANNER, listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyLanguage()
        super.onCreate(savedInstanceState)
    }

    // The stored LANGUAGE_CODE becomes the language of the screens.
    protected fun applyLanguage() {
        val locale = Locale(PrefsHelper.getString("LANGUAGE_CODE", "en"))
        Locale.setDefault(locale)
        for (res in listOf(resources, applicationContext.resources)) {
            val config = Configuration(res.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            res.updateConfiguration(config, res.displayMetrics)
        }
    }

    override fun onDestroy() {
        bannerAd?.destroy()
        super.onDestroy()
    }
}
