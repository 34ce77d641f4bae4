package com.melbeto.voiceeffect.voicechanger

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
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
import java.time.Duration

/** Opening the app: splash, then MainActivity and its first screen; home and its tiles. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun prefs(tutorialSeen: Boolean, languageChosen: Boolean) {
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, tutorialSeen)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", languageChosen)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun firstStartGoesThroughSplashAndMainToTheTutorial() {
        prefs(tutorialSeen = false, languageChosen = false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(4)
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val toTutorial = shadowOf(main).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, toTutorial.component?.className)
        assertTrue(main.isFinishing)

        // Once the tutorial is seen, MainActivity opens on the language choice.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, toTutorial).setup().get()
        tutorial.checkOpenedAndNavigate()
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component?.className)
        assertEquals(R.id.languageFragment, navHost(main()).navController.currentDestination?.id)
    }

    /** MainActivity, where screens that are not in the build yet stand as blank fragments. */
    private fun main(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent())
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try {
                    super.instantiate(classLoader, className)
                } catch (e: Fragment.InstantiationException) {
                    Fragment()
                }
        }
        return controller.setup().get()
    }

    private fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    @Test
    fun laterStartLandsOnHome() {
        prefs(tutorialSeen = true, languageChosen = true)
        val host = navHost(main())
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    @Test
    fun eachHomeTileOpensItsScreen() {
        prefs(tutorialSeen = true, languageChosen = true)
        val host = navHost(main())
        val tiles = mapOf(
            R.id.imgBannerRecording to R.id.recordingFragment,
            R.id.imgBannerSound to R.id.soundFragment,
            R.id.imgBannerWork to R.id.mySoundFragment,
            R.id.imgPrankSound to R.id.prankFragment,
            R.id.llSetting to R.id.settingFragment,
            R.id.llVip to R.id.vipFragment
        )
        for ((tile, screen) in tiles) {
            idle(1)
            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(tile).performClick()
            idle(1)
            assertEquals(screen, host.navController.currentDestination?.id)
            host.navController.popBackStack()
            idle(1)
        }
    }
}
