/*
 * Drives the prank-sound screens of MainActivity under Robolectric. Each test starts on home, then
 * reaches the categories, a pack or the player. It checks list sizes against the asset folders,
 * the navigation arguments, and the player's delay, vibration, loop and volume. Time passes only
 * when a helper idles the paused main looper, so each wait is an explicit number of milliseconds,
 * and lists filled off the main thread are awaited by polling. Whether sound plays is read by
 * reflection from the player screen's private media player.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.content.Context
import com.melbeto.voiceeffect.voicechanger.images
import com.melbeto.voiceeffect.voicechanger.resetClickGate
import com.melbeto.voiceeffect.voicechanger.tapAtCentre
import com.melbeto.voiceeffect.voicechanger.touchAtCentre
import com.melbeto.voiceeffect.voicechanger.words
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.device.PrefsHelper
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The prank sounds, from home: the categories, a pack, and the player with its timer, vibration and loop. */
@RunWith(RobolectricTestRunner::class)
class PrankSoundsTest {
    /**
     * Read anew on each use from the Robolectric application, which is the same application
     * MainActivity runs in.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Set in openHome before every test; all navigation and screen lookups go through this host.
     */
    private lateinit var host: NavHostFragment

    @Before
    fun openHome() {
        // Storing both flags before the activity is built makes the start land on home rather than
        // on the tutorial or language screens.
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        // Each sound of the assets plays for half a second.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(500, 0) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host sits in the activity's fragmentContainerView, so its child fragment manager
        // holds whichever screen is current.
        host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    }

    // The click gate keeps its last time across tests, while each test's clock starts anew.
    @After
    fun releaseClickGate() {
        resetClickGate()
    }

    /**
     * idleFor moves the main looper's clock forward by the given time and runs every task due
     * within it. For example, idle(4500) runs any postDelayed task scheduled up to 4.5 s ahead.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Idles 100 ms so a pending navigation commits, then casts the primary navigation fragment
     * without a check, so a wrong T fails as a ClassCastException where the caller uses the
     * result.
     */
    private fun <T> screen(): T {
        idle(100)
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** Runs the main looper until the list, loaded on an IO thread, has arrived and is laid out. */
    private fun shownList(list: RecyclerView): RecyclerView {
        // Up to 300 rounds of 20 ms looper time plus 10 ms of real sleep, about 6 s of looper
        // time, so the IO thread gets real time to post its result. On timeout the list is
        // returned anyway and the caller's assertions fail.
        repeat(300) {
            idle(20)
            // Both conditions are needed, because the adapter can hold items before layout has
            // bound a view holder at position 0.
            if (list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null) return list
            Thread.sleep(10)
        }
        return list
    }

    private fun touch(view: View, action: Int) {
        // Down time and event time are the same uptime, and (1, 1) lies near the view's top-left
        // corner with no meta state.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 1f, 1f, 0))
    }

    private fun openPlayer(): DetailFragment {
        // Opens the player straight from home with the "car" type and the "Car 1" name, skipping
        // the category and pack lists.
        host.navController.navigate(R.id.detailFragment, bundleOf("typePrankSounds" to "car", "namePrankSounds" to "Car 1"))
        val detail = screen<DetailFragment>()
        // The pager's first child is its inner RecyclerView, and waiting for it guarantees that
        // pressButton finds a bound holder at position 0.
        shownList(detail.binding.prankPager.getChildAt(0) as RecyclerView)
        return detail
    }

    private fun playing(detail: DetailFragment): Boolean {
        // A player that has not been created yet is null, and the safe call together with == true
        // counts that as not playing.
        val field = DetailFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        return (field.get(detail) as MediaPlayer?)?.isPlaying == true
    }

    /**
     * Looked up anew on each call from the holder bound at position 0 of the pager's list, rather
     * than kept between steps.
     */
    private fun pressButton(detail: DetailFragment): View =
        ((detail.binding.prankPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById(R.id.imgUnion))

    @Test
    fun homeOpensTheCategoriesListedFromTheAssetsAndOneOpensItsPack() {
        idle(1000)
        screen<HomeFragment>().requireView().findViewById<View>(R.id.imgPrankSound).performClick()
        val list = shownList(screen<PrankFragment>().binding.rvListPrank)
        // The expected count is the number of entries in the asset folder data/home/back, so
        // adding a category folder there changes it.
        assertEquals(context.assets.list("data/home/back")!!.size, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(100)
        assertEquals(R.id.itemPrankFragment, host.navController.currentDestination?.id)
        // The first category row is expected to pass "car" under typePrankSounds.
        assertEquals("car", host.navController.currentBackStackEntry!!.arguments!!.getString("typePrankSounds"))
    }

    @Test
    fun aPackListsItsSoundsAndATapOpensThePlayerAtThatSound() {
        host.navController.navigate(R.id.itemPrankFragment, bundleOf("typePrankSounds" to "car", "namePrankSounds" to "Car"))
        idle(1000)
        val list = shownList(screen<ItemPrankFragment>().binding.rvListPrank)
        // Each file in data/car/sound is expected to become one row.
        assertEquals(context.assets.list("data/car/sound")!!.size, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1000)
        assertEquals(R.id.detailFragment, host.navController.currentDestination?.id)
        // Tapping the row at adapter position 1 must pass 1 as positionPrankSounds.
        assertEquals(1, host.navController.currentBackStackEntry!!.arguments!!.getInt("positionPrankSounds"))
    }

    @Test
    fun aChosenTimeStartsTheSoundAfterThatDelay() {
        val detail = openPlayer()
        assertEquals(listOf("Play after", "Off", "Loop"),
            words(detail.binding.playAfterText) + words(detail.binding.chooseTimeLayout) + words(detail.binding.loopText))
        tapAtCentre(detail.binding.chooseTimeLayout)
        // The time chooser is a popup window, so it is read as the shadow application's latest
        // popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val times = shownList(popup.contentView.findViewById(R.id.rcTimePlay))
        // Row 1 of the time list is taken as five seconds, and it is driven with separate down and
        // up touch events rather than performClick.
        val fiveSeconds = times.findViewHolderForAdapterPosition(1)!!.itemView
        touch(fiveSeconds, MotionEvent.ACTION_DOWN)
        touch(fiveSeconds, MotionEvent.ACTION_UP)
        assertFalse(popup.isShowing)
        // At 4.5 s after the choice nothing may play, and at 5.5 s it must be playing, which
        // brackets the five-second delay.
        idle(4500)
        assertFalse(playing(detail))
        idle(1000)
        assertTrue(playing(detail))
    }

    // Text measured as drawn, on the page that the player draws 1.5 times its size.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVibrationSwitchIsStoredAndVibratesWhileTheSoundPlays() {
        val detail = openPlayer()
        assertEquals(listOf(R.drawable.ic_back), images(detail.binding.toolbar.imgBack))
        assertEquals(listOf(R.drawable.ic_play_audio), images(pressButton(detail)))
        assertEquals(listOf("Press and hold to start", "Car 1"), words(pressButton(detail).parent as View))
        // The shadow vibrator is taken once and then reports whether a vibration is running.
        val vibrator = shadowOf(context.getSystemService(Vibrator::class.java))
        // With the stored default true, the first click must store IS_OPEN_VIBRATE as false, so
        // the next press plays without vibrating.
        detail.binding.imgVibrate.performClick()
        assertFalse(PrefsHelper.getBoolean("IS_OPEN_VIBRATE", true))
        touchAtCentre(pressButton(detail), MotionEvent.ACTION_DOWN)
        assertTrue(playing(detail))
        assertFalse(vibrator.isVibrating)
        touchAtCentre(pressButton(detail), MotionEvent.ACTION_UP)

        // The second click stores true again, so a press both plays and vibrates, and releasing
        // stops both.
        detail.binding.imgVibrate.performClick()
        assertTrue(PrefsHelper.getBoolean("IS_OPEN_VIBRATE", true))
        touchAtCentre(pressButton(detail), MotionEvent.ACTION_DOWN)
        assertTrue(vibrator.isVibrating)
        touchAtCentre(pressButton(detail), MotionEvent.ACTION_UP)
        assertFalse(playing(detail))
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun withLoopOnTheSoundKeepsPlayingAfterRelease() {
        val detail = openPlayer()
        // Setting isChecked directly, without a click, is expected to be enough to make playback
        // loop.
        detail.binding.loopSwitch.isChecked = true
        touchAtCentre(pressButton(detail), MotionEvent.ACTION_DOWN)
        touchAtCentre(pressButton(detail), MotionEvent.ACTION_UP)
        // Two seconds is four times the 500 ms each sound lasts here, so the sound is still
        // playing only if it restarted.
        idle(2000)
        assertTrue(playing(detail))
    }

    @Test
    fun thePlayerSetsTheMusicVolumeThroughMainActivity() {
        val audio = context.getSystemService(AudioManager::class.java)
        // The stream is set to 0 before the player opens, so any later value must come from the
        // player.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val detail = openPlayer()
        // The expected volume is the maximum divided by 1.1, truncated. With a maximum of 15 that
        // gives 13.6, so 13, and the slider must hold 13f.
        val volume = (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 1.1).toInt()
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(volume.toFloat(), detail.binding.sliderVolume.value)
    }
}
