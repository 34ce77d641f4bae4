/*
 * Checks where opening the app leads, depending on two stored flags, tutorial seen and language
 * chosen, which prefs writes before each start. Activities are built with Robolectric, and idle
 * moves the main looper's clock forward, so delayed tasks run without real waiting. MainActivity
 * comes from launchMain. Each test reads the current screen from the nav host's current
 * destination or from its primary navigation fragment.
 */
package com.melbeto.voiceeffect.voicechanger

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.device.PrefsHelper
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import com.melbeto.voiceeffect.voicechanger.ui.activities.SplashActivity
import com.melbeto.voiceeffect.voicechanger.ui.activities.TutorialActivity
import com.melbeto.voiceeffect.voicechanger.ui.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Opening the app: splash, then MainActivity and its first screen; home and its tiles. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun prefs(tutorialSeen: Boolean, languageChosen: Boolean) {
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, tutorialSeen)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", languageChosen)
    }

    /**
     * idleFor runs every task that falls due within that much looper time, advancing the looper's
     * clock.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun firstStartGoesThroughSplashAndMainToTheTutorial() {
        prefs(tutorialSeen = false, languageChosen = false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Four seconds of looper time are enough for the splash to start MainActivity and finish.
        idle(4)
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertTrue(splash.isFinishing)

        // MainActivity is built with the splash's own intent; with the tutorial unseen, it starts
        // the tutorial and finishes before any idle.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val toTutorial = shadowOf(main).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, toTutorial.component?.className)
        assertTrue(main.isFinishing)

        // Once the tutorial is seen, MainActivity opens on the language choice.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, toTutorial).setup().get()
        // The language flag is still false, so a new MainActivity from launchMain opens on the
        // language screen.
        tutorial.checkOpenedAndNavigate()
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component?.className)
        assertEquals(R.id.languageFragment, navHost(main()).navController.currentDestination?.id)
    }

    /**
     * Each call builds a new MainActivity, in which any fragment that fails to instantiate becomes
     * a blank Fragment.
     */
    private fun main(): MainActivity = launchMain()

    private fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    @Test
    fun laterStartLandsOnHome() {
        prefs(tutorialSeen = true, languageChosen = true)
        val host = navHost(main())
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        // The shown fragment must be a real HomeFragment, not a blank Fragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    @Test
    fun eachHomeTileOpensItsScreen() {
        prefs(tutorialSeen = true, languageChosen = true)
        val host = navHost(main())
        // Maps each tile's view id to the destination id that its click must reach.
        val tiles = mapOf(
            R.id.imgBannerRecording to R.id.recordingFragment,
            R.id.imgBannerSound to R.id.soundFragment,
            R.id.imgBannerWork to R.id.mySoundFragment,
            R.id.imgPrankSound to R.id.prankFragment,
            R.id.llSetting to R.id.settingFragment,
            R.id.llVip to R.id.vipFragment
        )
        // Each round idles before the click, checks the destination after it, then pops back to
        // home so that the next tile is found on the fragment that is primary again.
        for ((tile, screen) in tiles) {
            idle(1)
            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(tile).performClick()
            idle(1)
            assertEquals(screen, host.navController.currentDestination?.id)
            host.navController.popBackStack()
            idle(1)
        }
    }

    @Test
    fun homeScrollsToItsLastTileRateUs() {
        prefs(tutorialSeen = true, languageChosen = true)
        val home = navHost(main()).childFragmentManager.primaryNavigationFragment!!.requireView()
        idle(1)
        // A finger drags home up, from three quarters of the window down to its top.
        val root = home.rootView
        val time = SystemClock.uptimeMillis()
        for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            // Four events 50 ms apart at half the width, at 3/4, 2/4, 1/4 and 0 of the height; on
            // an 800-pixel-high window that is 600, 400, 200 and 0.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50L * step, action, root.width / 2f, root.height * (3 - step) / 4f, 0))
        }
        idle(1)
        // tapAtCentre fails unless imgRate's centre is on screen, so this line also checks that
        // the drag scrolled far enough.
        tapAtCentre(home.findViewById(R.id.imgRate))
        // The tap's effect is seen only in the log: a message under tag FA that starts with
        // FN_RATE_APP.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.startsWith("FN_RATE_APP") })
    }
}
