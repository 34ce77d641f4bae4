/*
 * Drives the record screen and the device-audio list of MainActivity under Robolectric. Both paths
 * are expected to end on the effects screen, with an AudioModel in the "sendAudio" argument.
 * Recording tests grant or withhold permissions through the shadow application, tap record, let
 * looper time pass and stop by tapping the timer. They check the saved file, the duration, the
 * too-short warning, the release on leaving, and what happens when prepare throws. Picking tests
 * register TestMediaStore, an in-memory SQLite table, so the app's own selection and sort order
 * decide which rows appear. BusyMicrophone replaces MediaRecorder.prepare for the one test
 * configured with it.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.Manifest
import com.melbeto.voiceeffect.voicechanger.resetClickGate
import com.melbeto.voiceeffect.voicechanger.words
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.device.PrefsHelper
import app.effects.AudioFileViewModel
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.launchMain
import com.melbeto.voiceeffect.voicechanger.onSdk
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.time.Duration

/** Recording a voice, and picking an audio file of the device, each on its way to the effects screen. */
@RunWith(RobolectricTestRunner::class)
class RecordAndPickTest {

    /**
     * Granting both lets the record screen pass its permission checks on Android 13 and later,
     * where READ_MEDIA_AUDIO is the audio read permission.
     */
    private val recordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)

    /** The click gate's last time outlives a test, while the clock starts again in each. */
    @Before
    @After
    fun openClickGate() {
        // Runs both before and after each test, so no test starts with the gate closed by an
        // earlier one.
        resetClickGate()
    }

    /**
     * Moves the paused main looper's clock forward by the given time and runs the tasks that fall
     * due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** MainActivity on home. */
    private fun home(): Pair<MainActivity, NavHostFragment> {
        // Stored before launch so the start lands on home instead of the tutorial or language
        // screen.
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        val main = launchMain()
        idle(1000)
        // The extra second lets home's start-up tasks finish before any click.
        return main to main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    }

    private fun NavHostFragment.click(id: Int) {
        // Clicks the view in the current screen, then idles a full second so that navigation and
        // posted work complete before the next step.
        childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id).performClick()
        idle(1000)
    }

    private fun NavHostFragment.sentAudio(): AudioModel {
        // Fails first if the effects screen is not current, then reads the typed parcelable, and
        // !! turns a missing argument into a failure.
        assertEquals(R.id.effectsFragment, navController.currentDestination?.id)
        return navController.currentBackStackEntry!!.arguments!!.getParcelable("sendAudio", AudioModel::class.java)!!
    }

    /** Home, then the record screen with the microphone allowed, and a tap on record. */
    private fun recordTapped(): Pair<MainActivity, NavHostFragment> {
        // Granted before home opens, so the screen finds the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*recordPermissions)
        val (main, host) = home()
        host.click(R.id.imgBannerRecording)
        host.click(R.id.imgRecording)
        return main to host
    }

    @Test
    fun recordingStartedAndStoppedReachesTheEffectsScreenWithItsFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*recordPermissions)
        val (main, host) = home()
        host.click(R.id.imgBannerRecording)
        assertEquals(listOf(main.getString(R.string.txt_touch_to_start)), words(main.findViewById(R.id.tvHint)))
        host.click(R.id.imgRecording)
        // A tap on record must create exactly one file in filesDir/RecordChanger at once, before
        // any time passes.
        val takes = File(RuntimeEnvironment.getApplication().filesDir, "RecordChanger").listFiles()!!
        assertEquals(1, takes.size)

        idle(6000)
        // The timer text is read before the stop tap, so that the duration sent can be compared
        // with what was shown.
        val shown = host.requireView().findViewById<TextView>(R.id.tvRecording).text.toString()
        host.click(R.id.tvRecording)

        val audio = host.sentAudio()
        assertEquals(takes[0].absolutePath, audio.mSongPath)
        // The sent duration, formatted as mm:ss, must equal the text shown at the stop, and six
        // seconds of recording must give more than 5.
        assertEquals(shown, ViewUtils.formatSecondsAsMmSs(audio.mDurationSong))
        assertTrue(audio.mDurationSong > 5)
    }

    @Test
    fun aSecondTakeAfterGoingBackFromTheEffectsScreenCountsFromZero() {
        val (main, host) = recordTapped()
        idle(6000)
        host.click(R.id.tvRecording)
        host.sentAudio()
        // Back from the effects screen returns to the record screen for a second take.
        main.onBackPressedDispatcher.onBackPressed()
        idle(1000)

        host.click(R.id.imgRecording)
        // After the one second that click idles, the new take must show "00:01", not a time
        // carried on from the first take.
        assertEquals("00:01", host.requireView().findViewById<TextView>(R.id.tvRecording).text.toString())
        // A stop at one second is too short: the warning toast shows and the record screen stays.
        host.click(R.id.tvRecording)
        assertEquals(main.getString(R.string.warning_recording), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.recordingFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun leavingWhileRecordingLetsTheMicrophoneGoAndStopsTheTimer() {
        val (_, host) = recordTapped()
        val screen = host.childFragmentManager.primaryNavigationFragment as RecordingFragment
        // The recorder is read by reflection while the screen is still current, so its state can
        // be checked after the screen is left.
        val recorder = RecordingFragment::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(screen) as MediaRecorder
        val timer = screen.binding.tvRecording
        screen.binding.toolbarBinding.llBack.performClick()
        idle(1000)
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        // The timer text at the moment of leaving must be unchanged three seconds later, and the
        // shadow recorder must be released.
        val shown = timer.text.toString()

        idle(3000)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
        assertEquals(shown, timer.text.toString())
    }

    @Test
    fun beforeAndroid13RecordingAsksForAndRunsOnTheStorageReadPermission() {
        val (main, host) = home()
        // Inside the onSdk block with S_V2, below Android 13, the banner click must ask for
        // READ_EXTERNAL_STORAGE, and recording then runs on it.
        onSdk(Build.VERSION_CODES.S_V2) {
            host.click(R.id.imgBannerRecording)
            assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
            host.click(R.id.imgRecording)
        }
        // A visible timer means recording started under the older storage permission.
        assertEquals(View.VISIBLE, host.requireView().findViewById<View>(R.id.tvRecording).visibility)
    }

    @Test
    @Config(shadows = [BusyMicrophone::class])
    fun aMicrophoneThatFailsToStartLeavesTheRecordButton() {
        val (_, host) = recordTapped()
        // When prepare throws, the record button stays visible and the timer stays hidden.
        assertEquals(View.VISIBLE, host.requireView().findViewById<View>(R.id.imgRecording).visibility)
        assertTrue(host.requireView().findViewById<View>(R.id.tvRecording).visibility != View.VISIBLE)
    }

    @Test
    fun recordingAsksForTheMicrophoneAndATooShortOneShowsItsMessageAndStays() {
        val (main, host) = home()
        host.click(R.id.imgBannerRecording)
        // With nothing granted, opening the record screen must request the microphone.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        // Refused: a tap on record leaves the record button.
        host.click(R.id.imgRecording)
        assertEquals(View.VISIBLE, host.requireView().findViewById<View>(R.id.imgRecording).visibility)

        // Once the permissions are granted, a two-second take is still too short, so the warning
        // shows and the screen does not change.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*recordPermissions)
        host.click(R.id.imgRecording)
        idle(2000)
        host.click(R.id.tvRecording)

        assertEquals(main.getString(R.string.warning_recording), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.recordingFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun audioRowsOfTheDeviceAreListedAndPickingOneOpensTheEffectsScreenWithIt() {
        // Registers TestMediaStore under the "media" authority, so MediaStore audio URIs resolve
        // to it.
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        // Writes a 16-byte file unless onDisk is false, and sets the optional flag column to 1.
        fun row(name: String, millis: Long, modified: Long, flag: String? = null, onDisk: Boolean = true) {
            val file = File(app.filesDir, name).apply { if (onDisk) writeBytes(ByteArray(16)) }
            app.contentResolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), ContentValues().apply {
                put(MediaStore.Audio.Media.DATA, file.path)
                put(MediaStore.Audio.Media.DISPLAY_NAME, name)
                put(MediaStore.Audio.Media.DURATION, millis)
                put(MediaStore.Audio.Media.DATE_MODIFIED, modified)
                put(MediaStore.Audio.Media.ARTIST, "artist")
                put(MediaStore.Audio.Media.ALBUM_ID, 1)
                flag?.let { put(it, 1) }
            })
        }
        // Only older and newer are plain, long enough and on disk. The ringtone, the 900 ms row
        // and the missing file must all be left out for the list to hold 2 items.
        row("older.mp3", 4000, 1)
        row("newer.mp3", 4000, 2)
        row("ring.mp3", 4000, 3, MediaStore.Audio.Media.IS_RINGTONE)
        row("short.mp3", 900, 4)
        row("gone.mp3", 4000, 5, onDisk = false)

        val (_, host) = home()
        host.click(R.id.imgBannerSound)
        val list = host.requireView().findViewById<RecyclerView>(R.id.rvListSound)
        // Polls up to 50 times, with 50 ms of real sleep and 100 ms of looper time in each round,
        // until the background query delivers 2 rows.
        for (i in 0 until 50) {
            if (list.adapter?.itemCount == 2) break
            Thread.sleep(50)
            idle(100)
        }
        assertEquals(2, list.adapter?.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1000)
        // Row 0 must be newer.mp3, whose date_modified of 2 beats older's 1, so the list is
        // ordered newest first.
        assertEquals(File(app.filesDir, "newer.mp3").path, host.sentAudio().mSongPath)
    }

    @Test
    fun leavingTheAudioListAsItArrivesLeavesItsViewAlone() {
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, File(app.filesDir, "song.mp3").apply { writeBytes(ByteArray(16)) }.path)
            put(MediaStore.Audio.Media.DISPLAY_NAME, "song.mp3")
            put(MediaStore.Audio.Media.DURATION, 4000)
            put(MediaStore.Audio.Media.ARTIST, "artist")
            put(MediaStore.Audio.Media.ALBUM_ID, 1)
        })
        val (_, host) = home()
        // Clicked directly, because the click helper would idle a whole second and let the list
        // arrive.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.imgBannerSound).performClick()
        // Task by task, so that the clock stays short of the list's 700 ms.
        val looper = shadowOf(Looper.getMainLooper())
        // Runs single tasks until the navigation has made SoundFragment the current screen.
        while (host.childFragmentManager.primaryNavigationFragment !is SoundFragment) looper.runOneTask()
        val screen = host.childFragmentManager.primaryNavigationFragment as SoundFragment
        // A provider with the screen as owner returns the view model instance that the screen
        // itself uses.
        val audio = ViewModelProvider(screen)[AudioFileViewModel::class.java].audio
        for (i in 0 until 50) {
            // Waits, still one task at a time, until the view model holds the inserted row.
            if (audio.value!!.isNotEmpty()) break
            Thread.sleep(50)
            looper.runOneTask()
        }
        assertEquals(1, audio.value!!.size)
        // Leaves the screen after the data has arrived but before the list's delay has run.
        host.navController.popBackStack()

        idle(1000)
        // After the delay has passed, the adapter of the departed screen must still be empty.
        assertEquals(0, screen.binding.rvSounds.adapter!!.itemCount)
    }
}

/** A microphone that another app holds: the recorder fails to prepare. */
@Implements(MediaRecorder::class)
class BusyMicrophone : ShadowMediaRecorder() {
    @Implementation
    override fun prepare() = throw IOException("microphone busy")
}

/** The device's audio collection as a test fills it, answering each query with its selection and order. */
class TestMediaStore : ContentProvider() {
    /**
     * Created in onCreate, and every insert and query goes through it.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // Passing null creates an in-memory database, so each registration of the provider starts
        // empty.
        db = SQLiteDatabase.create(null)
        // Column names follow MediaStore's, and the four flag columns default to 0, so rows
        // inserted without a flag count as plain audio.
        db.execSQL(
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, duration INTEGER, artist TEXT, album_id INTEGER, " +
                "date_modified INTEGER, is_alarm INTEGER DEFAULT 0, is_notification INTEGER DEFAULT 0, is_ringtone INTEGER DEFAULT 0, is_podcast INTEGER DEFAULT 0)"
        )
        return true
    }

    /**
     * db.insert returns the new row id, which is appended to the uri; a failed insert gives -1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("audio", null, values))

    /**
     * The uri is ignored, and the projection, selection, arguments and sort order go to SQLite
     * unchanged, so the app's own filter and order take effect.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("audio", projection, selection, selectionArgs, null, null, sortOrder)

    /**
     * No MIME type is reported for any uri.
     */
    override fun getType(uri: Uri): String? = null

    /**
     * Update and delete change nothing and report 0 rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
}
