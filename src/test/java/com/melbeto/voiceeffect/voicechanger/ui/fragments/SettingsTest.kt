/*
 * Starts MainActivity on home and checks the settings screen's rate dialog and its share and
 * policy actions, as well as the exit question on back. Started intents are not resolved; each one
 * is read back from the shadow activity's queue of started activities. Dialogs are read as
 * ShadowDialog's latest one. Every helper step idles the main looper for one second.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.device.PrefsHelper
import app.dialog.ExitAppDialog
import app.dialog.RateAppDialog
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings (rate, share, policy) and the exit question on home. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Set by home(), which every test reaches either directly or through settings().
     */
    private lateinit var main: MainActivity

    /**
     * Moves the looper clock forward by one second and runs what falls due, enough for navigation
     * and dialogs to appear.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A later start lands on home. */
    private fun home(): NavHostFragment {
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        // Rebuilt in each call, so each test gets its own activity.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    }

    private fun settings(): SettingFragment {
        val host = home()
        // Navigates from home to the settings screen, then idles so that the fragment is current
        // before the cast.
        host.navController.navigate(R.id.settingFragment)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as SettingFragment
    }

    /** A finger down and up on the view, for the views that act on touch. */
    private fun touch(view: View) {
        // Down and up at (1, 1), 50 ms apart, followed by a second of idle time.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun ratingBelowFiveThanksTheUserAndFiveOpensTheStore() {
        val setting = settings()
        touch(setting.binding.llTryNow)
        val first = ShadowDialog.getLatestDialog() as RateAppDialog
        // A rating of 4 is below five, so the app must thank the user, close the dialog and start
        // no activity.
        first.binding.ratingBar.rating = 4f
        first.binding.tvRateNow.performClick()
        assertEquals(main.getString(R.string.thanks_for_using_our_app), ShadowToast.getTextOfLatestToast())
        assertFalse(first.isShowing)
        assertEquals(null, shadowOf(main).nextStartedActivity)

        touch(setting.binding.llTryNow)
        // The second touch opens a new dialog, which is now ShadowDialog's latest.
        val second = ShadowDialog.getLatestDialog() as RateAppDialog
        second.binding.ratingBar.rating = 5f
        second.binding.tvRateNow.performClick()
        // Five stars must start an ACTION_VIEW on the market details uri for this package, then
        // close the dialog.
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${main.packageName}", store.dataString)
        assertFalse(second.isShowing)
    }

    @Test
    fun shareSendsTheStoreLinkAndThePolicyOpensItsPage() {
        val setting = settings()
        setting.binding.llSettingShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT, read here with the typed
        // getParcelableExtra.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must be the store page address built from this package name.
        assertEquals("https://play.google.com/store/apps/details?id=${main.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))

        setting.binding.llSettingPolicy.performClick()
        // The policy row must start an ACTION_VIEW on its page.
        val policy = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://privacy.example/privacy-policy/", policy.dataString)
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        home()
        // Back on home must show the exit dialog rather than finish the activity.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        val exit = ShadowDialog.getLatestDialog() as ExitAppDialog
        assertTrue(exit.isShowing)
        assertFalse(main.isFinishing)
        // The exit button acts on a touch, which must close the dialog and finish the activity.
        touch(exit.binding.btnExit)
        assertFalse(exit.isShowing)
        assertTrue(main.isFinishing)
    }
}
