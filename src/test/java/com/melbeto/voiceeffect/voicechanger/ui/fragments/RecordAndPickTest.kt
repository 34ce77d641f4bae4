package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.device.PrefsHelper
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.launchMain
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Recording a voice, and picking an audio file of the device, each on its way to the effects screen. */
@RunWith(RobolectricTestRunner::class)
class RecordAndPickTest {

    private val recordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)

    /** The click gate's last time outlives a test, while the clock starts again in each. */
    @Before
    @After
    fun openClickGate() {
        ViewUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** MainActivity on home. */
    private fun home(): Pair<MainActivity, NavHostFragment> {
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        val main = launchMain()
        idle(1000)
        return main to main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    }

    private fun NavHostFragment.click(id: Int) {
        childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id).performClick()
        idle(1000)
    }

    private fun NavHostFragment.sentAudio(): AudioModel {
        assertEquals(R.id.effectsFragment, navController.currentDestination?.id)
        return navController.currentBackStackEntry!!.arguments!!.getParcelable("sendAudio", AudioModel::class.java)!!
    }

    @Test
    fun recordingStartedAndStoppedReachesTheEffectsScreenWithItsFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*recordPermissions)
        val (_, host) = home()
        host.click(R.id.imgBannerRecording)
        host.click(R.id.imgRecording)
        val takes = File(RuntimeEnvironment.getApplication().filesDir, "RecordChanger").listFiles()!!
        assertEquals(1, takes.size)

        idle(6000)
        val shown = host.requireView().findViewById<TextView>(R.id.tvRecording).text.toString()
        host.click(R.id.tvRecording)

        val audio = host.sentAudio()
        assertEquals(takes[0].absolutePath, audio.mSongPath)
        assertEquals(shown, ViewUtils.formatSecondsAsMmSs(audio.mDurationSong))
        assertTrue(audio.mDurationSong > 5)
    }

    @Test
    fun recordingAsksForTheMicrophoneAndATooShortOneShowsItsMessageAndStays() {
        val (main, host) = home()
        host.click(R.id.imgBannerRecording)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*recordPermissions)
        host.click(R.id.imgRecording)
        idle(2000)
        host.click(R.id.tvRecording)

        assertEquals(main.getString(R.string.warning_recording), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.recordingFragment, host.navController.currentDestination?.id)
    }
}
