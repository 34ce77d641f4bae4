/*
 * Drives the first-run flow under Robolectric: the tutorial activity, the language screen, the VIP
 * offer and the VIP plans. firstRun resets the shared preferences and purchases so each test
 * starts as a first run, unpaid, in English. main opens MainActivity with the tutorial marked
 * done, so it lands on the language screen unless the language flag is set, in which case it lands
 * on home. Screens are reached through taps or clicks that idle the looper around them. Purchases
 * are handed to a screen's private iapConnector by reflection, and the outcome is read from
 * SubscriptionHelper, dialogs and navigation.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.content.Intent
import com.melbeto.voiceeffect.voicechanger.resetClickGate
import com.melbeto.voiceeffect.voicechanger.words
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.ads3.SubscriptionHelper
import app.device.PrefsHelper
import app.helper.ViewUtils
import app.dialog.BecomeVipDialog
import billing.BillingConnector
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import com.melbeto.voiceeffect.voicechanger.ui.activities.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The first-run screens: tutorial, language choice, VIP offer and VIP plans. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {

    // The last accepted click outlives a test while the clock starts again: it is forgotten
    // before and after each test.
    @After
    fun forgetLastClick() =
        resetClickGate()

    // The preferences and purchase flags outlive a test too: each starts as a first run, unpaid.
    @Before
    fun firstRun() {
        // forgetLastClick is called here by hand because it is also the @After method.
        forgetLastClick()
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, false)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", false)
        PrefsHelper.putString("LANGUAGE_CODE", "en")
        // With purchases cleared, isPremium starts false in each test.
        SubscriptionHelper.clearPurchases()
    }

    /**
     * Runs the main looper over one second of its clock, enough for posted and delayed steps of a
     * tap.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // A finger down and up on the view, as its touch listeners hear it.
    private fun tap(view: View) {
        idle()
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    private fun click(view: View) {
        idle()
        view.performClick()
        idle()
    }

    /** MainActivity after the tutorial, on its first screen. */
    private fun main(): NavHostFragment {
        // The flag must be set before the activity is built, because the test expects the new
        // activity to open already past the tutorial.
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        // setup takes the activity through create, start and resume, so the nav host and its first
        // screen exist on return.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        return main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    }

    /**
     * The !! fails the test if no screen is shown.
     */
    private fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment!!

    /**
     * Null when the controller has no current destination.
     */
    private fun NavHostFragment.destination() = navController.currentDestination?.id

    /**
     * The token is built from the SKU, so different products give different tokens.
     */
    private fun purchase(sku: String) = Purchase(
        """{"orderId":"GPA.1","productId":"$sku","purchaseState":0,"purchaseToken":"token-$sku"}""", "signature"
    )

    // The store's own door: what the test hands the screen's billing connector.
    private fun handPurchase(screen: Fragment, sku: String) {
        // getDeclaredField looks only on the screen's own class, not its superclasses; a screen
        // without an iapConnector field throws NoSuchFieldException.
        val field = screen.javaClass.getDeclaredField("iapConnector").apply { isAccessible = true }
        (field.get(screen) as BillingConnector).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(purchase(sku))
        )
        // The idle lets the screen react to the purchase, for example by showing its dialog.
        idle()
    }

    // Text measured as drawn: the first page's text takes two lines.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tutorialPagesAdvanceAndTheLastLeavesForMain() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        idle()
        val pager = tutorial.findViewById<ViewPager2>(R.id.vp_tutorial)
        val next = tutorial.findViewById<TextView>(R.id.tvNext)
        val title = tutorial.findViewById<TextView>(R.id.tv_title)
        val content = tutorial.findViewById<TextView>(R.id.tv_content)
        // The tutorial has exactly three pages.
        assertEquals(3, pager.adapter!!.itemCount)
        val contents = listOf(R.string.content_tutorial_1, R.string.content_tutorial_2, R.string.content_tutorial_3)
            .map { listOf(tutorial.getString(it)) }
        assertEquals(contents[0], words(content))
        // Tapping Next on pages 0 and 1 moves one page at a time and starts no activity.
        for (page in 1..2) {
            tap(next)
            assertEquals(page, pager.currentItem)
            assertEquals(contents[page], words(content))
            assertEquals(shadowOf(tutorial).nextStartedActivity, null)
        }
        assertEquals(tutorial.getString(R.string.title_tutorial_3), title.text.toString())
        assertEquals(tutorial.getString(R.string.text_continue), next.text.toString())

        // The tap on the last page stores the tutorial flag, starts MainActivity and finishes the
        // tutorial.
        tap(next)
        assertTrue(PrefsHelper.getBoolean(MainActivity.KEY_TUTORIAL_OPENED, false))
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component?.className)
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun choosingALanguageStoresItAppliesItAndHomeReadsInItAfterTheVipOffer() {
        val host = main()
        // On a first run, MainActivity opens on the language screen.
        assertEquals(R.id.languageFragment, host.destination())
        val language = host.screen().requireView()
        // On a first run there is no way back from the language screen.
        assertEquals(View.GONE, language.findViewById<View>(R.id.llBack).visibility)
        click(language.findViewById(R.id.clKorean))
        click(language.findViewById(R.id.clJapan))
        // Only the last choice stays selected; the earlier Korean tap and the default English are
        // cleared.
        assertTrue(language.findViewById<View>(R.id.clJapan).isSelected)
        assertFalse(language.findViewById<View>(R.id.clKorean).isSelected)
        assertFalse(language.findViewById<View>(R.id.clEngland).isSelected)

        click(language.findViewById(R.id.llDone))
        assertEquals("ja", PrefsHelper.getString("LANGUAGE_CODE", "en"))
        assertTrue(PrefsHelper.getBoolean("INSTALLED_SYSTEM_LANGUAGE", false))
        // The chosen language is applied to the activity's configuration, not only stored.
        assertEquals("ja", host.requireActivity().resources.configuration.locales[0].language)
        // After Done on a first run, the next screen is the VIP offer.
        assertEquals(R.id.vipMemberFragment, host.destination())
        // Closing the offer leads home, whose words are in the chosen language.
        click(host.screen().requireView().findViewById(R.id.llClose))
        assertEquals(R.id.homeFragment, host.destination())
        assertEquals("声を録音", host.screen().requireView().findViewById<TextView>(R.id.tvRecording).text.toString())
    }

    @Test
    fun languageOpenedFromSettingsShowsItsChoiceAndGoesBack() {
        // With the language already installed, MainActivity opens on home, and French is the
        // stored choice.
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        PrefsHelper.putString("LANGUAGE_CODE", "fr")
        val host = main()
        // As the settings screen opens it.
        host.navController.navigate(R.id.languageFragment, bundleOf("is_from_setting" to true))
        idle()
        val language = host.screen().requireView()
        // The screen preselects the stored code's language.
        assertTrue(language.findViewById<View>(R.id.clFrance).isSelected)
        val back = language.findViewById<View>(R.id.llBack)
        assertEquals(View.VISIBLE, back.visibility)
        click(back)
        assertEquals(R.id.homeFragment, host.destination())
        // Going back leaves the stored code unchanged.
        assertEquals("fr", PrefsHelper.getString("LANGUAGE_CODE", "en"))
    }

    @Test
    fun buyingWithoutPaymentLeavesTheAppUnpaidAndAHandedPurchaseMakesItPremium() {
        val host = main()
        // On a first run, Done leads to the VIP offer, as the next line checks.
        click(host.screen().requireView().findViewById(R.id.llDone))
        assertEquals(R.id.vipMemberFragment, host.destination())
        tap(host.screen().requireView().findViewById(R.id.llBtnContinue))
        // With no payment made, Continue does not make the app premium.
        assertFalse(SubscriptionHelper.isPremium())

        tap(host.screen().requireView().findViewById(R.id.llOther))
        assertEquals(R.id.vipFragment, host.destination())
        val vip = host.screen()
        // Choosing the month plan selects it and clears the yearly one.
        click(vip.requireView().findViewById(R.id.clMonth))
        assertTrue(vip.requireView().findViewById<View>(R.id.clMonth).isSelected)
        assertFalse(vip.requireView().findViewById<View>(R.id.clYears).isSelected)
        click(vip.requireView().findViewById(R.id.llBtnContinue))
        assertFalse(SubscriptionHelper.isPremium())
        // With no payment made, no dialog is shown.
        assertEquals(null, ShadowDialog.getLatestDialog())

        // The monthly SKU marks the month plan bought and the app premium.
        handPurchase(vip, "item.pro.monthly")
        assertTrue(SubscriptionHelper.isMonthPurchased())
        assertTrue(SubscriptionHelper.isPremium())
        val dialog = ShadowDialog.getLatestDialog() as BecomeVipDialog
        click(dialog.findViewById(R.id.btnDone)!!)
        // Done on the BecomeVipDialog returns home.
        assertEquals(R.id.homeFragment, host.destination())
    }

    @Test
    fun vipFromHomeClosesBackAndAfterAHandedPurchaseTellsTheScreenBelow() {
        // With the language already installed, the app opens on home, so llVip starts from there.
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        val host = main()
        click(host.screen().requireView().findViewById(R.id.llVip))
        assertEquals(R.id.vipFragment, host.destination())
        // Closing the plans returns to home.
        click(host.screen().requireView().findViewById(R.id.llClose))
        assertEquals(R.id.homeFragment, host.destination())

        click(host.screen().requireView().findViewById(R.id.llVip))
        // The lifetime SKU is handed to the plans screen opened from home.
        handPurchase(host.screen(), "item.pro.lifetime")
        assertTrue(SubscriptionHelper.isLifeTimePurchased())
        click((ShadowDialog.getLatestDialog() as BecomeVipDialog).findViewById(R.id.btnDone)!!)
        assertEquals(R.id.homeFragment, host.destination())
        // After the purchase, home's back-stack entry carries IS_BACK_VIP as true for the screen
        // below.
        assertEquals(true, host.navController.currentBackStackEntry!!.savedStateHandle.get<Boolean>("IS_BACK_VIP"))
    }
}
