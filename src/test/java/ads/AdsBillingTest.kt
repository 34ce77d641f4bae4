/*
 * Robolectric tests of the ad and billing code that expect every ad request to end without an ad.
 * Each test runs its work by idling the main looper and asserts on callback events recorded in
 * lists. Purchase state is read through SubscriptionHelper flags. setUp initialises SettingsStore
 * before each test, ahead of any flag call. restore mirrors the splash screen: it clears the
 * flags, then sets them again from what the connector's purchase listener reports.
 */
package ads

import adflow.AdType
import adsize.AdHeight
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.ads2.BannerAdListener
import app.ads2.EcpmBannerAd
import app.nativeads.AdStateListener
import app.nativeads.NativeAdManager
import banner.BannerSize
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView
import app.ads3.SubscriptionHelper
import app.billing.ProductDetails
import app.billing.PurchaseInfo
import app.device.SettingsStore
import billing.BillingConnector
import billing.PurchaseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Ads that never arrive, consent, and purchases through the billing connector with what they do to the ads. */
@RunWith(RobolectricTestRunner::class)
class AdsBillingTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // setup() moves the activity through create, start and resume, so ad and billing calls get
        // a resumed activity.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingsStore.init(activity)
    }

    /**
     * One in-app product key and two subscription keys. The lifetime key is the one the purchase
     * test buys and restore maps to a flag.
     */
    private fun connector() = BillingConnector(
        activity,
        listOf("item.pro.lifetime"),
        subscriptionKeys = listOf("item.pro.monthly", "item.pro.yearly"),
        autoAck = true
    )

    /** The splash screen's part: clear the flags, then set one for each restored purchase. */
    private fun restore(connector: BillingConnector): List<PurchaseInfo> {
        // restored stays null unless the listener runs during the idle below. The !! then throws,
        // so a listener that never fires fails the test.
        var restored: List<PurchaseInfo>? = null
        // Flags set earlier, such as the yearly flag in the first test, are wiped here, so
        // afterwards only restored purchases count.
        SubscriptionHelper.clearPurchases()
        connector.setPurchaseListener { owned ->
            restored = owned
            // Only the lifetime key sets a flag here; restored subscriptions set none.
            owned.forEach { if (it.sku == "item.pro.lifetime") SubscriptionHelper.setLifeTimePurchased() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return restored!!
    }

    /** A loaded full-screen native ad, hidden until shown; its closing is counted. */
    private fun nativeFullScreenAd(closed: MutableList<Unit>) =
        AdmobNativeFullScreenView(activity, Robolectric.buildAttributeSet().build()).apply {
            // The ad starts GONE and marked loaded, so after showAd the test can see whether it
            // became visible or closed at once.
            visibility = View.GONE
            setAdLoaded(true)
            setListener(object : AdmobNativeFullScreenView.AdClosedListener {
                override fun onAdClosed() {
                    closed += Unit
                }
            })
        }

    @Test
    fun restoringPurchasesLeavesTheAppUnpaidAndShowingAds() {
        // A yearly flag set beforehand must not survive a restore that returns nothing. Afterwards
        // the app is not premium, and the native ad shows without closing.
        SubscriptionHelper.setYearPurchased()
        assertEquals(emptyList<PurchaseInfo>(), restore(connector()))
        assertFalse(SubscriptionHelper.isPremium())
        val closed = mutableListOf<Unit>()
        val ad = nativeFullScreenAd(closed)
        ad.showAd()
        assertEquals(View.VISIBLE, ad.visibility)
        assertTrue(closed.isEmpty())
    }

    @Test
    fun onlyAPurchaseHandedToTheConnectorMakesTheAppPremiumAndSkipsAds() {
        val connector = connector()
        connector.setPurchaseListener(object : PurchaseListener {
            override fun onPricesLoaded(iapKeyPrices: Map<String, ProductDetails>) {}
            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                SubscriptionHelper.setLifeTimePurchased()
            }
            override fun onPurchasePending(purchaseInfo: PurchaseInfo) {}
        })
        restore(connector)
        // Launching the purchase flow alone must leave the app unpaid; only the purchase delivered
        // below changes that.
        connector.purchaseInApp(activity, "item.pro.lifetime")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SubscriptionHelper.isPremium())

        // The order id, product id and token in this JSON are the values the PurchaseInfo
        // assertion below expects back from restore.
        val purchase = Purchase(
            """{"orderId":"GPA.1","productId":"item.pro.lifetime","purchaseState":0,"purchaseToken":"token-1"}""",
            "signature"
        )
        // The purchase is delivered with an OK result, as Play Billing reports a completed
        // purchase, and isPremium must then be true.
        connector.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(purchase))
        assertTrue(SubscriptionHelper.isPremium())
        // A later restore clears the flags and gets the lifetime purchase back, so the app stays
        // premium.
        assertEquals(listOf(PurchaseInfo("item.pro.lifetime", "GPA.1", "token-1")), restore(connector))
        assertTrue(SubscriptionHelper.isPremium())
        val closed = mutableListOf<Unit>()
        val ad = nativeFullScreenAd(closed)
        ad.showAd()
        // For a premium app showAd keeps the view GONE and reports closed exactly once, so the
        // caller's flow skips the ad.
        assertEquals(View.GONE, ad.visibility)
        assertEquals(1, closed.size)
    }

    @Test
    fun aFullScreenAdRequestEndsNotShownAndTheFlowGoesOn() {
        val results = mutableListOf<Boolean>()
        // create returns a nullable manager, hence the !!. The callback must run exactly once with
        // false: no ad was shown, and the caller's flow goes on.
        FullAdManager.create(AdType.MEDIATION_DROP, arrayOf("unit-1", "unit-2"))!!.show(activity) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), results)
    }

    /** The loader's events by name, in order. */
    private fun events(loader: FullScreenAdLoader) = mutableListOf<String>().also { events ->
        loader.setCallback(object : FullScreenAdListener() {
            override fun onLoading() { events += "loading" }
            override fun onLoadFailed() { events += "load failed" }
            override fun onReady() { events += "ready" }
            override fun onTimeout() { events += "timeout" }
            override fun onShown() { events += "shown" }
            override fun onPaidEvent(value: Long, currencyCode: String) {}
            override fun onDismissed() { events += "dismissed" }
        })
    }

    @Test
    fun aFullScreenAdLoadedAgainAfterATimeoutTriesEachUnitThenReportsNoAd() {
        val loader = FullScreenAdLoader.create(AdType.MEDIATION_DROP, arrayOf("unit-1", "unit-2"))
        val events = events(loader)
        loader.load(activity)
        // No answer within the 10 s timeout.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        // Idling after the clock jump runs the timeout that is now due. The loader then reports
        // timeout followed by dismissed, so anyone waiting on it moves on.
        shadowOf(Looper.getMainLooper()).idle()
        // The second load starts afresh and, once the units fail, ends in a single load failed.
        loader.load(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading", "timeout", "dismissed", "loading", "load failed"), events)
    }

    @Test
    fun aFullScreenAdFailingAsItsScreenClosesLetsTheLoaderLoadAgain() {
        val loader = FullScreenAdLoader.create(AdType.MEDIATION_DROP, arrayOf("unit-1", "unit-2"))
        val events = events(loader)
        val closing = Robolectric.buildActivity(Activity::class.java).setup().get()
        loader.load(closing)
        // The first load's activity finishes before any answer arrives. The expected events show
        // that this load reports nothing more and does not block the next load.
        closing.finish()
        shadowOf(Looper.getMainLooper()).idle()
        loader.load(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading", "loading", "load failed"), events)
    }

    @Test
    fun aFullScreenAdThatFailsToShowIsDroppedAndTheNextShowLoadsAnew() {
        val loader = FullScreenAdLoader.create(AdType.MEDIATION_DROP, arrayOf("unit-1", "unit-2"))
        val events = events(loader)
        var shows = 0
        // A loaded ad, handed to the loader as its load callback would, that fails to show.
        ReflectionHelpers.setField(loader, "interstitialAd", object : InterstitialAd() {
            // The callback is kept so that show can report the failure through it, as a real ad
            // would.
            private var content: FullScreenContentCallback? = null
            override fun getResponseInfo(): ResponseInfo? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { content = callback }
            override fun setOnPaidEventListener(listener: OnPaidEventListener) {}
            override fun show(activity: Activity) {
                shows++
                content!!.onAdFailedToShowFullScreenContent(AdError(0, "The ad can't be shown."))
            }
        })
        // Both calls run before idling. The first shows the planted ad, which fails and is dropped
        // (ready, then dismissed). The second finds no ad and loads, ending in load failed. shows
        // stays 1, so the failed ad is never shown twice.
        loader.loadAndShowAd(activity)
        loader.loadAndShowAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shows)
        assertEquals(listOf("ready", "dismissed", "loading", "load failed"), events)
    }

    @Test
    fun bannerAndNativeAdsTryEachUnitThenReportNoAdOnce() {
        val events = mutableListOf<String>()
        // Each ad gets two units. The banner listener has no start event, so only the native's
        // start appears. Each must then report its failure exactly once and never report loaded.
        EcpmBannerAd.create(AdType.MEDIATION_DROP, arrayOf("banner-1", "banner-2")).startLoadAndShowWithListener(
            activity, LinearLayout(activity), BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM, object : BannerAdListener() {
                override fun onPaidEvent(revenue: Long, currencyCode: String) {}
                override fun onLoaded() { events += "banner loaded" }
                override fun onNoFill() { events += "banner no fill" }
            })
        NativeAdManager.create(AdType.MEDIATION_DROP, arrayOf("native-1", "native-2")).load(
            activity, LinearLayout(activity), NativeAdView(activity), AdHeight.HEIGHT_300DP, object : AdStateListener() {
                override fun onAdFailedToLoad() { events += "native failed" }
                override fun onAdLoaded() { events += "native loaded" }
                override fun onAdLoadStarted() { events += "native started" }
                override fun onPaidEvent(value: Long, currency: String) {}
            }, "screen")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("native started", "banner no fill", "native failed"), events)
    }

    @Test
    fun consentIsAskedOnceAtATimeThenAdsMayBeRequested() {
        val results = mutableListOf<ConsentManager.ConsentResult>()
        // Screens started by earlier tests in this JVM may have asked consent already.
        ReflectionHelpers.setField(ConsentManager, "consentInformation", null)
        assertFalse(ConsentManager.isReady)
        // Two overlapping requests are made before idling. One is answered IGNORE and one CONSENT,
        // with IGNORE recorded first, and isReady is true only after that.
        ConsentManager.showConsent(activity, true) { results += it }
        ConsentManager.showConsent(activity, true) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ConsentManager.ConsentResult.IGNORE, ConsentManager.ConsentResult.CONSENT), results)
        assertTrue(ConsentManager.isReady)
    }
}
