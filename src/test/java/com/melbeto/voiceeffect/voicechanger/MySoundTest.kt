/*
 * Drives the app's My Sound list and its save screen under Robolectric, with FakeMediaStore
 * registered as the MediaStore provider so every media query, update and delete the app makes
 * lands in its rows map. save writes a real WAV file into the Music EffectsChanger folder and
 * lists it in the store. openApp or openMySound then reach the screen, and the helpers tap rows,
 * dialogs and buttons, with idle after each step to run the main looper. Each test asserts on the
 * files on disk, the store rows and the views. The consent tests set locked so the provider
 * refuses, read the intent-sender request the activity started, unlock, and replay a RESULT_OK so
 * the app retries.
 */
package com.melbeto.voiceeffect.voicechanger

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.drawable.Icon
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogDetailFileBinding
import app.databinding.DialogRenameBinding
import app.device.PrefsHelper
import app.dialog.FileDetailDialog
import app.dialog.RenameDialog
import app.helper.ViewUtils
import app.ui.adapters.SoundEffectAdapter
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.models.SaveModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import com.melbeto.voiceeffect.voicechanger.ui.fragments.MySoundFragment
import com.melbeto.voiceeffect.voicechanger.ui.fragments.PlaySoundFragment
import com.melbeto.voiceeffect.voicechanger.ui.fragments.SaveAudioFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * MediaStore's audio rows for these tests: a DISPLAY_NAME update moves the file to that name with
 * its extension, and a delete of a row removes its file, as the platform's provider does; an update
 * that names DATA, as before Android 10, only rewrites the row. While locked, as for a file the app
 * does not own, an update or delete is refused and a write or delete request is handed.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * Row id to file path, kept in insertion order, so ids and the order of values follow the
     * order of add calls.
     */
    val rows = LinkedHashMap<Long, String>()
    /**
     * While true, update throws a plain SecurityException and delete throws a
     * RecoverableSecurityException. Tests set it around the action and clear it before replaying
     * the user's answer.
     */
    var locked = false

    /**
     * Whatever method is named, the answer carries an immutable PendingIntent under "result" whose
     * intent action is that method name.
     */
    override fun call(method: String, arg: String?, extras: Bundle?) =
        Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, Intent(method), PendingIntent.FLAG_IMMUTABLE)) }

    /**
     * Ids are size plus one, so the first file saved in a test gets id 1 and the second gets id 2;
     * shareSendsTheFilesUri relies on this.
     */
    fun add(path: String): Long = (rows.size + 1L).also { rows[it] = path }

    /**
     * Returning true reports the provider as loaded.
     */
    override fun onCreate() = true

    /**
     * Only the _ID and DATA columns are returned, and the selection text itself is ignored.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA)).apply {
            // A collection URI ends in a non-numeric segment, so toLongOrNull gives null and every
            // row passes this filter; an item URI keeps only its own id.
            val id = uri.lastPathSegment?.toLongOrNull()
            // When selection arguments are given, the first one must equal the stored path
            // exactly.
            rows.filter { (id == null || it.key == id) && (args == null || it.value == args[0]) }
                .forEach { addRow(arrayOf<Any>(it.key, it.value)) }
        }

    /**
     * Two kinds of update are handled: a DATA value only rewrites the row, while otherwise the
     * file itself is renamed in its folder to DISPLAY_NAME plus the old extension. For example,
     * voice.wav with DISPLAY_NAME party becomes party.wav.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        if (locked) throw SecurityException("$uri is not the app's")
        // Only item URIs are accepted here; the last segment must parse as a number.
        val id = uri.lastPathSegment!!.toLong()
        // A DATA value leaves the file where it is, and the early return skips the move below.
        values!!.getAsString(MediaStore.Audio.Media.DATA)?.let { rows[id] = it; return 1 }
        // An unknown id moves nothing and reports no row changed.
        val old = File(rows[id] ?: return 0)
        val moved = File(old.parentFile, values.getAsString(MediaStore.Audio.Media.DISPLAY_NAME) + "." + old.extension)
        // If the move fails, the file and the row stay as they were and 0 is returned.
        if (!old.renameTo(moved)) return 0
        rows[id] = moved.path
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        // Delete is refused with an action whose PendingIntent comes from call("delete"), so the
        // app gets something it can launch to ask consent. RemoteAction requires an icon, a title
        // and a description.
        if (locked) throw RecoverableSecurityException(SecurityException(), "$uri is not the app's",
            RemoteAction(Icon.createWithData(ByteArray(0), 0, 0), "Allow", "Allow", call("delete", null, null).getParcelable("result", PendingIntent::class.java)!!))
        // An unknown id reports 0 and touches no file.
        val path = rows.remove(uri.lastPathSegment!!.toLong()) ?: return 0
        // The delete result is not checked, so the row counts as removed even if the file was
        // already gone.
        File(path).delete()
        return 1
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Inserts are not stored; null means no row was added.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
}

/** My Sound and the save screen: the saved files, newest first, and renaming, deleting and sharing one. */
@RunWith(RobolectricTestRunner::class)
class MySoundTest {
    /**
     * A new provider is created and registered for each test in setUp.
     */
    private lateinit var store: FakeMediaStore
    /**
     * This getter is re-evaluated on each read. Files are saved here, and tests look here for
     * renamed ones.
     */
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "EffectsChanger")

    @Before
    fun setUp() {
        // Registering under MediaStore.AUTHORITY routes the app's media content URIs to this
        // provider.
        store = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // Marking the tutorial and the language choice as done lets MainActivity open on home
        // rather than on the first-run screens.
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        // The gate is cleared before the test as well as after it, so the first tap of this test
        // is not taken as a repeat of a tap from the last one.
        forgetLastClick()
    }

    // The app's one click gate outlives a test, while the clock starts again in the next one.
    @After
    fun forgetLastClick() = resetClickGate()

    /** A saved recording: half a second of 16-bit mono silence, listed in MediaStore. */
    private fun save(name: String, modified: Long): File {
        // This builds the 44-byte WAV header. The RIFF size is 36 + 8000. The format is PCM with 1
        // channel and 8000 samples per second, so the byte rate is 16000 (8000 × 2 bytes) and the
        // block align is 2 at 16 bits. The data chunk is 8000 bytes, which is 8000 / 16000 = half
        // a second.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + 8000).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(8000)
        // mkdirs is called on each save because the folder may not exist yet in a fresh test; it
        // is a no-op once the folder does.
        return File(folder.apply { mkdirs() }, name).apply {
            // The last-modified time sets the file's place in the newest-first list, and store.add
            // makes the file visible to the app's queries.
            writeBytes(header.array() + ByteArray(8000)); setLastModified(modified); store.add(path)
        }
    }

    /**
     * idle runs ten rounds. Each round gives other threads 50 ms of real time, then runs the main
     * looper over 400 ms of its clock, for 4 s of looper time in all.
     */
    private fun idle() {
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
    }

    /**
     * The current screen is this host's childFragmentManager.primaryNavigationFragment.
     */
    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /** Opens the app on home. */
    private fun openApp(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get().also { idle() }

    /** Opens the app on home and taps the My Sound tile. */
    private fun openMySound(): Pair<MainActivity, MySoundFragment> {
        val main = openApp()
        // After openApp's idle, home is the primary navigation fragment, and the tap goes to its
        // imgBannerWork view.
        host(main).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.imgBannerWork).performClick()
        idle()
        // If the tap did not navigate, this cast fails and the test stops here.
        return main to host(main).childFragmentManager.primaryNavigationFragment as MySoundFragment
    }

    /**
     * The rows are the display names in the adapter's own order, which is the order shown on
     * screen.
     */
    private fun rows(fragment: MySoundFragment) =
        (fragment.binding.recordingList.adapter as SoundEffectAdapter).dataList().map { (it as AudioModel).mDisplayName }

    /**
     * The list is never laid out by a window here, so it is measured and laid out by hand at 1080
     * × 1920; otherwise no view holder exists and the !! fails.
     */
    private fun firstRow(fragment: MySoundFragment): View {
        val list: RecyclerView = fragment.binding.recordingList
        // A measure spec of 0 is UNSPECIFIED with size 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Opens the detail dialog of the list's first row. */
    private fun detailOfFirstRow(fragment: MySoundFragment): DialogDetailFileBinding {
        firstRow(fragment).findViewById<View>(R.id.imgDetail).performClick()
        // The tap on imgDetail opens a FileDetailDialog, which is the latest dialog shown.
        return (ShadowDialog.getLatestDialog() as FileDetailDialog).binding
    }

    /** Types a name into the open rename dialog and taps Save. */
    private fun renameTo(name: String) {
        // This idle lets the rename dialog opened by the previous click appear before it is read.
        idle()
        val rename = (ShadowDialog.getLatestDialog() as RenameDialog).binding as DialogRenameBinding
        rename.edtSoundEffects.setText(name)
        // Down and up share one timestamp at (1, 1) inside the button, so the pair reads as a tap
        // with no movement.
        val time = SystemClock.uptimeMillis()
        rename.btnSave.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        rename.btnSave.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun savedFilesAreListedNewestFirst() {
        // The newer file is saved second but has the later time (2,000,000 ms against 1,000,000),
        // so it must be listed first.
        save("older.wav", 1_000_000L)
        save("newer.wav", 2_000_000L)
        val (_, fragment) = openMySound()
        assertEquals(listOf("newer.wav", "older.wav"), rows(fragment))
        // With rows present, the empty-state image is hidden.
        assertEquals(View.GONE, fragment.binding.imgNoRecording.visibility)
    }

    @Test
    fun aRowOpensThePlayerOnThatFileAndItsShareButtonSendsIt() {
        val file = save("voice.wav", 1_000_000L)
        // Both the player and the metadata retriever are told the file runs 65,000 ms. That is 65
        // s, which the end time shows as 01:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(65_000, 0))
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        val (main, fragment) = openMySound()
        firstRow(fragment).performClick()
        idle()
        val player = host(main).childFragmentManager.primaryNavigationFragment as PlaySoundFragment
        assertEquals("voice.wav", player.binding.toolbarLayout.tvSubtitle.text.toString())
        assertEquals("01:05", player.binding.tvTimeEnd.text.toString())

        // The permission is granted only now, after the player has opened, and just before the
        // share tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val share = player.binding.toolbarLayout.layoutRight
        // The right side of the toolbar must hold only the word Share.
        assertEquals(listOf("Share"), words(share))
        tapAtCentre(share)
        // The next started activity is the share intent.
        assertEquals(Intent.ACTION_SEND, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun noSavedFileShowsTheEmptyState() {
        val (_, fragment) = openMySound()
        // With no file saved, the list is empty and both the empty-state image and its text show.
        assertEquals(0, rows(fragment).size)
        assertEquals(View.VISIBLE, fragment.binding.imgNoRecording.visibility)
        assertEquals(View.VISIBLE, fragment.binding.tvNoRecording.visibility)
    }

    @Test
    fun renameChangesTheFileNameAndRefusesABlankName() {
        val file = save("voice.wav", 1_000_000L)
        val (_, fragment) = openMySound()
        detailOfFirstRow(fragment).llChangeName.performClick()
        // A name of only spaces is refused with a toast, and the file keeps its name.
        renameTo("   ")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_enter_a_file_name), ShadowToast.getTextOfLatestToast())
        assertTrue(file.exists())

        // The spaces around the new name are not kept: the file becomes party.wav, not " party
        // .wav".
        renameTo(" party ")
        assertFalse(file.exists())
        assertTrue(File(folder, "party.wav").exists())
        assertEquals(listOf("party.wav"), rows(fragment))
    }

    @Test
    fun aRenameThatNeedsTheUsersConsentIsDoneOnceAllowed() {
        val file = save("voice.wav", 1_000_000L)
        val (main, fragment) = openMySound()
        // The lock is set after the list has loaded; only update and delete check it.
        store.locked = true
        detailOfFirstRow(fragment).llChangeName.performClick()
        renameTo("party")
        // While consent is pending, the file keeps its old name.
        assertTrue(file.exists())
        // The request the activity started for the user's consent; its request code routes the
        // replayed result.
        val request = shadowOf(main).lastIntentSenderRequest
        // The store is unlocked before the answer is replayed, so the app's retried update is not
        // refused again.
        store.locked = false
        shadowOf(main).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        idle()
        assertTrue(File(folder, "party.wav").exists())
    }

    @Test
    fun aRenameBeforeAndroid10ThatCannotMoveTheFileOrWouldReplaceAnotherFailsAndKeepsTheRows() {
        // party.wav already exists, so renaming voice.wav to "party" would replace it. "AC/DC"
        // holds a path separator.
        val other = save("party.wav", 1_000_000L)
        val file = save("voice.wav", 2_000_000L)
        val (_, fragment) = openMySound()
        for (name in listOf("AC/DC", "party")) {
            // P is Android 9, before Android 10.
            onSdk(Build.VERSION_CODES.P) {
                detailOfFirstRow(fragment).llChangeName.performClick()
                renameTo(name)
            }
            assertTrue(file.exists())
            // Both rows keep their paths and their order, id 1 first and then id 2, so the failed
            // rename rewrote no DATA value.
            assertEquals(listOf(other.path, file.path), store.rows.values.toList())
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_rename_file_error), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aDeleteThatNeedsTheUsersConsentOnAndroid10IsDoneOnceAllowed() {
        val file = save("voice.wav", 1_000_000L)
        val (main, fragment) = openMySound()
        store.locked = true
        // Q is Android 10; the tap and the delete it starts run on that level.
        onSdk(Build.VERSION_CODES.Q) {
            detailOfFirstRow(fragment).llDelete.performClick()
            idle()
        }
        assertTrue(file.exists())
        val request = shadowOf(main).lastIntentSenderRequest
        store.locked = false
        shadowOf(main).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        idle()
        // Once allowed, the retried delete removes both the file and its row.
        assertFalse(file.exists())
        assertEquals(0, rows(fragment).size)
    }

    @Test
    fun deleteRemovesTheFile() {
        val file = save("voice.wav", 1_000_000L)
        val (_, fragment) = openMySound()
        // Without the lock, the delete goes through at once, with no consent step.
        detailOfFirstRow(fragment).llDelete.performClick()
        idle()
        assertFalse(file.exists())
        assertEquals(0, rows(fragment).size)
    }

    @Test
    fun shareSendsTheFilesUri() {
        save("voice.wav", 1_000_000L)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val (main, fragment) = openMySound()
        detailOfFirstRow(fragment).llShare.performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("audio/*", sent.type)
        // Id 1, because the only file saved in this test was the store's first add.
        assertEquals(Uri.parse("content://media/external/audio/media/1"), sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun beforeAndroid13TheSaveScreensShareRunsOnTheStorageReadPermission() {
        val file = save("voice.wav", 1_000_000L)
        // The older storage read permission is granted, not READ_MEDIA_AUDIO. S_V2 is Android 12L,
        // below 13.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = openApp()
        host(main).navController.navigate(
            R.id.saveAudioFragment, bundleOf("saveModel" to SaveModel("voice", R.drawable.ic_thumb, "00:00", file.length(), null, file.path))
        )
        idle()
        val screen = host(main).childFragmentManager.primaryNavigationFragment as SaveAudioFragment
        onSdk(Build.VERSION_CODES.S_V2) { screen.binding.llShare.performClick() }
        // The safe call turns a missing start into an assertion failure against null rather than a
        // NullPointerException.
        assertEquals(Intent.ACTION_SEND, shadowOf(main).nextStartedActivity?.action)
    }

    @Test
    fun theSaveScreenOfAFileNoLongerInMediaStoreShowsItsDuration() {
        val file = save("voice.wav", 1_000_000L)
        val main = openApp()
        // Id 9 names no row, since only id 1 was added.
        val removed = Uri.parse("content://media/external/audio/media/9")
        host(main).navController.navigate(
            R.id.saveAudioFragment, bundleOf("saveModel" to SaveModel("voice", R.drawable.ic_thumb, "00:00", file.length(), removed, file.path))
        )
        idle()
        val screen = host(main).childFragmentManager.primaryNavigationFragment as SaveAudioFragment
        // The half-second file's duration reads 00:00.
        assertEquals("00:00", screen.binding.tvDetail.text.toString())
    }

    @Test
    fun renameThenDeleteOnTheSaveScreenRemovesTheRenamedFile() {
        val file = save("voice.wav", 1_000_000L)
        val main = openApp()
        host(main).navController.navigate(
            R.id.saveAudioFragment, bundleOf("saveModel" to SaveModel("voice", R.drawable.ic_thumb, "00:00", file.length(), null, file.path))
        )
        idle()
        val screen = host(main).childFragmentManager.primaryNavigationFragment as SaveAudioFragment
        screen.binding.llChangeName.performClick()
        renameTo("party")
        val renamed = File(folder, "party.wav")
        assertTrue(renamed.exists())
        // The title shows the new name without its extension.
        assertEquals("party", screen.binding.tvTitle.text.toString())

        screen.binding.llDelete.performClick()
        idle()
        assertFalse(renamed.exists())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_deleted_file_successfully), ShadowToast.getTextOfLatestToast())
        // After the delete, navigation returns to home.
        assertEquals(R.id.homeFragment, host(main).navController.currentDestination?.id)
    }
}
