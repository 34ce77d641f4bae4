/*
 * Drives the effects screen end to end. openEffects writes a generated WAV voice into the cache,
 * starts MainActivity on home and navigates to the effects screen with that voice. save names the
 * output, taps Save and waits for the save screen. The tests choose effects, background sounds or
 * VIP rows through the tab pages' bindings, then read the saved file back with samples and compare
 * its frame count or loudness with numbers worked out from the voice. Screens are read with words,
 * images and tapAtCentre, so a control counts only when it is shown whole on screen; playback
 * state comes from BASS_ChannelIsActive on the stream handles.
 */
package com.melbeto.voiceeffect.voicechanger

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ads3.SubscriptionHelper
import app.device.PrefsHelper
import app.helper.ViewUtils
import app.dialog.WatchVideoDialog
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.models.SaveModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import com.melbeto.voiceeffect.voicechanger.ui.fragments.EffectsFragment
import com.melbeto.voiceeffect.voicechanger.ui.fragments.SaveAudioFragment
import com.melbeto.voiceeffect.voicechanger.ui.fragments.SoundEffectFragment
import com.melbeto.voiceeffect.voicechanger.ui.fragments.SoundEnvironmentFragment
import com.un4seen.bass.BASS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.abs
import kotlin.math.sin

/** The effects screen: effects and background sounds on the voice, VIP effects, saving the WAV. */
@RunWith(RobolectricTestRunner::class)
class EffectsScreenTest {

    /**
     * Set by openEffects; host, page and voice all read it, so they may only run after
     * openEffects.
     */
    private lateinit var main: MainActivity

    /** BASS_ChannelIsActive's answer for a channel whose output is paused (BASS_ACTIVE_PAUSED). */
    private val paused = 3

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Looked up again on every use from the current main.
     */
    private val host get() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * The tab pages are found among the activity's fragments, and single fails when there is no
     * fragment of that class or more than one.
     */
    private inline fun <reified T : Fragment> page(): T =
        main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** A 16-bit stereo 44100 Hz voice: a 440 Hz tone, or silence. */
    private fun voice(seconds: Int, silent: Boolean): File {
        // Four bytes per frame, two 16-bit channels: two seconds give 88200 frames and 352800
        // bytes of data.
        val frames = 44100 * seconds
        val data = ByteBuffer.allocate(frames * 4).order(ByteOrder.LITTLE_ENDIAN)
        repeat(frames) {
            // Amplitude 8000 within the 16-bit range; frame n takes 8000·sin(2π·440·n/44100), and
            // left and right get the same sample.
            val sample = if (silent) 0 else (8000 * sin(2 * Math.PI * 440 * it / 44100)).toInt()
            data.putShort(sample.toShort()).putShort(sample.toShort())
        }
        // The 44-byte PCM header: RIFF size 36 + data, a 16-byte fmt chunk with format 1, 2
        // channels, 44100 Hz, 176400 bytes a second and 4-byte frames of 16 bits, then the data
        // size.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + frames * 4).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(2).putInt(44100).putInt(44100 * 4).putShort(4).putShort(16)
            .put("data".toByteArray()).putInt(frames * 4)
        // The file always has the same path and is overwritten each time; the last test navigates
        // to it again by that name.
        return File(main.cacheDir, "voice.wav").apply { writeBytes(header.array() + data.array()) }
    }

    /** The samples of a saved 16-bit WAV, after checking its header. */
    private fun samples(file: File): ShortArray {
        val bytes = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(file.readBytes(), 0, 4))
        // The data size at byte 40 must equal everything after the 44-byte header, so a file with
        // any other chunk layout fails here.
        assertEquals(file.length() - 44, bytes.getInt(40).toLong())
        // Reads from byte 44 as little-endian shorts; in stereo, two shorts make one frame.
        return ShortArray((file.length().toInt() - 44) / 2).also { bytes.position(44); bytes.asShortBuffer().get(it) }
    }

    /** The app from its start (tutorial and language done), home, then the effects screen on the voice. */
    private fun openEffects(seconds: Int, silent: Boolean): EffectsFragment {
        // The click gate's last accepted click is shared by the whole app; each test starts without one.
        resetClickGate()
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        main = launchMain()
        idle()
        // The voice reaches the screen as the sendAudio argument, an AudioModel that holds its
        // path.
        host.navController.navigate(R.id.effectsFragment, bundleOf("sendAudio" to AudioModel(mSongPath = voice(seconds, silent).path)))
        idle()
        // The cast fails if navigation led anywhere other than the effects screen.
        return host.childFragmentManager.primaryNavigationFragment as EffectsFragment
    }

    /** Names the file, taps Save at its centre and waits for the save screen; returns the saved file and its model. */
    private fun save(effects: EffectsFragment, name: String): Pair<File, SaveModel> {
        // The typed name becomes the file name under Music/EffectsChanger and the model's name.
        effects.binding.edtSoundEffects.setText(name)
        tapAtCentre(effects.binding.layoutToolbarNew.llDone)
        // The wait idles the looper and sleeps in wall time, so work on other threads can finish,
        // for up to 30 s; the assert after it fails if the save screen never came.
        val deadline = System.currentTimeMillis() + 30000
        while (host.navController.currentDestination?.id != R.id.saveAudioFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.saveAudioFragment, host.navController.currentDestination?.id)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "EffectsChanger/$name.wav")
        // The saved path must have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.absolutePath))
        // The save screen's saveModel argument carries the path, name and icon that the tests
        // check.
        val model = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<SaveModel>("saveModel")!!
        return file to model
    }

    @Test
    fun savingWithASpeedAndFrequencyChangeWritesAWavOfTheChangedLength() {
        val effects = openEffects(2, silent = false)
        val effectPage = page<SoundEffectFragment>().binding
        // The radio effect (row 0), then its speed slider dragged to +15 % and the frequency to 39690 Hz.
        effectPage.rowL.rootLayout.performClick()
        idle()
        // Each name scrolled to the top of the list in its turn, as the screen is too short for the three.
        val names = with(effectPage.switchE) { listOf(tvPitch, tvSpeed, tvAmplify) }
        // The nearest ScrollView above the names.
        val list = generateSequence(names[0].parent) { it.parent }.filterIsInstance<ScrollView>().first()
        assertEquals(listOf("Pitch", "Speed", "Amplify"), names.flatMap { name ->
            list.scrollBy(0, IntArray(2).also(name::getLocationInWindow)[1] - IntArray(2).also(list::getLocationInWindow)[1])
            idle()
            words(name)
        })
        val speed = effectPage.switchE.sbSpeed
        // The listener is called directly with fromUser true, as a drag would do, at progress 45.
        shadowOf(speed).onSeekBarChangeListener.onProgressChanged(speed, 45, true)
        effects.changeFrequency(39690 - 30870)

        val (file, model) = save(effects, "Changed")
        assertEquals(file.absolutePath, model.path)
        assertEquals("Changed", model.nameSound)
        assertEquals(R.drawable.ic_radio, model.icon)
        // Shorts divided by the two channels give frames.
        val frames = samples(file).size / 2
        // The length shrinks by both factors: 88200 / (1.15 × 39690 / 44100) = 88200 / 1.035 ≈
        // 85217 frames.
        val expected = 44100 * 2 / (1.15 * 39690 / 44100)
        // Allows two frames of slack for rounding.
        assertTrue("$frames frames, $expected expected", abs(frames - expected) <= 2)
    }

    @Test
    fun backFromTheSaveScreenLeavesTheEffectsScreenPlayingAndSavingAgain() {
        val effects = openEffects(1, silent = false)
        save(effects, "First")
        // The save screen's toolbar back (the system back's path) returns to a preview that plays (1) and saves.
        (host.childFragmentManager.primaryNavigationFragment as SaveAudioFragment).binding.toolbarBinding.llBack.performClick()
        idle()
        assertEquals(1, BASS.BASS_ChannelIsActive(effects.getMainStream()))
        // A file longer than its 44-byte header holds audio, so the second save also wrote data.
        assertTrue(save(effects, "Second").first.length() > 44)
    }

    @Test
    fun aBackgroundSoundMixesIntoTheSavedFile() {
        // The voice is five seconds of silence, so every loud sample in the saved file comes from
        // the background sound.
        val effects = openEffects(5, silent = true)
        // Each tab, scrolled to its end, shows its last name whole.
        val atEnd = { tab: Fragment -> (tab.requireView() as ScrollView).run { scrollTo(0, getChildAt(0).height); idle(); words(this).last() } }
        assertEquals("Waver 2", atEnd(page<SoundEffectFragment>()))
        effects.binding.tlSound.getTabAt(1)!!.select()
        idle()
        // Alarm, the second background sound, copied from the assets when the app started.
        page<SoundEnvironmentFragment>().binding.effectItem11.rootLayout.performClick()
        idle()
        // Once the sound is chosen, its control row shows a single word, Volume.
        assertEquals(listOf("Volume"), words(page<SoundEnvironmentFragment>().binding.controlItem0.root))
        assertEquals("Wolf", atEnd(page<SoundEnvironmentFragment>()))

        val saved = samples(save(effects, "Mixed").first)
        // 5 s × 44100 frames × 2 channels = 441000 shorts, so the mix keeps the voice's length.
        assertEquals(44100 * 5 * 2, saved.size)
        // One copy at the start and one every fourth second: heard again from 4 s on.
        assertTrue(saved.take(44100).any { abs(it.toInt()) > 4000 })
        // The first 44100 shorts are half a second. Dropping 44100 × 2 × 4 = 352800 shorts skips
        // four seconds, and the half second after that must also pass 4000.
        assertTrue(saved.drop(44100 * 2 * 4).take(44100).any { abs(it.toInt()) > 4000 })
    }

    @Test
    fun aVipEffectStaysLockedForAnUnpaidUserAndAppliesForAPremiumOne() {
        // Starts with no purchase, so the VIP rows are locked.
        SubscriptionHelper.clearPurchases()
        openEffects(1, silent = false)
        val fragment = page<SoundEffectFragment>()
        val chipmunk = fragment.binding.rowW
        // The third effect is the VIP one, and its row is rowW.
        assertTrue(main.effectsViewModel.getEffects().value!![2].isVip)
        assertEquals(View.VISIBLE, chipmunk.imgVip.visibility)

        chipmunk.rootLayout.performClick()
        // The click shows the offer at once; the cast fails on any other dialog.
        val dialog = ShadowDialog.getLatestDialog() as WatchVideoDialog
        assertTrue(dialog.isShowing)
        idle()
        val offer = dialog.binding
        // The title and the message must each be shown whole, in that order.
        assertEquals(listOf(main.getString(R.string.watch_video_title), main.getString(R.string.watch_video_content)),
            words(offer.tvRate) + words(offer.tvMessage))
        assertEquals(listOf(android.R.drawable.ic_menu_close_clear_cancel), images(offer.imgStar2))
        assertEquals(listOf("Become VIP"), words(offer.containerRating))
        assertEquals(listOf(R.drawable.ic_vip), images(offer.containerRating))
        assertEquals(listOf("Watch video"), words(offer.containerContent))
        assertEquals(listOf(R.drawable.ic_play_sound_new), images(offer.containerContent))
        // "Watch video": no rewarded video arrives, so the busy message shows and nothing is
        // unlocked or applied.
        tapAtCentre(offer.containerContent)
        idle(2)
        // The loading dialog was shown while waiting for a video and has been closed again.
        assertTrue(ShadowDialog.getShownDialogs().contains(dialog.loadingAdDialog))
        assertFalse(dialog.loadingAdDialog!!.isShowing)
        assertEquals(main.getString(R.string.text_video_system_busy), ShadowToast.getTextOfLatestToast())
        assertTrue(main.effectsViewModel.getEffects().value!![2].isVip)
        assertFalse(chipmunk.imgCheck.visibility == View.VISIBLE)
        // The close image dismisses the offer.
        tapAtCentre(offer.imgStar2)
        assertFalse(dialog.isShowing)

        // With a lifetime purchase, the same row must apply without showing an offer.
        SubscriptionHelper.setLifeTimePurchased()
        idle()
        // Counting the shown dialogs before the click proves that the click shows none.
        val shown = ShadowDialog.getShownDialogs().size
        chipmunk.rootLayout.performClick()
        idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals(View.VISIBLE, chipmunk.imgCheck.visibility)
        // The controls under switchE show once the effect is applied.
        assertEquals(View.VISIBLE, fragment.binding.switchE.rootLayout.visibility)
    }

    @Test
    fun theVipOffersBecomeVipOpensTheVipScreen() {
        SubscriptionHelper.clearPurchases()
        openEffects(1, silent = false)
        page<SoundEffectFragment>().binding.rowW.rootLayout.performClick()
        idle()
        // Become VIP, tapped at its centre.
        tapAtCentre((ShadowDialog.getLatestDialog() as WatchVideoDialog).binding.containerRating)
        idle()
        assertEquals(R.id.vipFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theEffectsSaveAndRecordScreensShowTheirControlsAndATapAtTheCentreOfEachWorks() {
        val effects = openEffects(2, silent = false)
        val screen = effects.binding
        // While the voice plays, the control shows the stop image, and a tap pauses the stream.
        assertEquals(listOf(R.drawable.ic_stop_audio), images(screen.imgControlAudio))
        tapAtCentre(screen.imgControlAudio)
        assertEquals(paused, BASS.BASS_ChannelIsActive(effects.getMainStream()))
        assertEquals(listOf(R.drawable.ic_edit_name), images(screen.imgEdit))
        tapAtCentre(screen.imgEdit)
        // Edit gives the name field focus, and clear then empties it.
        assertTrue(screen.edtSoundEffects.hasFocus())
        assertEquals(listOf(R.drawable.ic_clear_name), images(screen.imgClear))
        tapAtCentre(screen.imgClear)
        assertEquals("", screen.edtSoundEffects.text.toString())
        assertEquals(listOf("Back"), words(screen.layoutToolbarNew.llBack))
        assertEquals(listOf(R.drawable.ic_back), images(screen.layoutToolbarNew.llBack))
        assertEquals(listOf("Save"), words(screen.layoutToolbarNew.llDone))

        save(effects, "Tapped")
        val saved = host.childFragmentManager.primaryNavigationFragment as SaveAudioFragment
        assertEquals(listOf(R.drawable.ic_stop_audio), images(saved.binding.imgControlAudio))
        tapAtCentre(saved.binding.imgControlAudio)
        // The save screen's stream handle is read by reflection from its private streamHandle
        // field.
        val stream = SaveAudioFragment::class.java.getDeclaredField("streamHandle").apply { isAccessible = true }.getInt(saved)
        assertEquals(paused, BASS.BASS_ChannelIsActive(stream))
        val bar = saved.binding.toolbarBinding
        // The save screen's toolbar shows Back and Home, each with its image.
        assertEquals(listOf("Back", "Home"), words(bar.llBack) + words(bar.llHome))
        assertEquals(listOf(R.drawable.ic_back, R.drawable.ic_home), images(bar.llBack) + images(bar.llHome))
        tapAtCentre(bar.llHome)
        idle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)

        // The record screen, from home's tile, and back.
        tapAtCentre(host.requireView().findViewById(R.id.imgBannerRecording))
        idle()
        assertEquals(R.id.recordingFragment, host.navController.currentDestination?.id)
        // The record screen's own back control, found by id.
        val back = host.requireView().findViewById<View>(R.id.llBack)
        assertEquals(listOf("Back"), words(back))
        tapAtCentre(back)
        idle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)

        // Back on the effects screen leaves it too.
        host.navController.navigate(R.id.effectsFragment, bundleOf("sendAudio" to AudioModel(mSongPath = File(main.cacheDir, "voice.wav").path)))
        idle()
        // Here llBack is the effects screen's toolbar back.
        tapAtCentre(host.requireView().findViewById(R.id.llBack))
        idle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }
}
