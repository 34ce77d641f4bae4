/*
 * Renames and deletes audio items in the device's shared media collection, finding each item by
 * its file path through findMediaUri. On Q and later, both operations go through the content
 * resolver. A SecurityException there leads to a system consent dialog, launched through the
 * launcher that registerLauncher returns. Below Q, the file on disk is changed first and the
 * MediaStore row is then updated or removed. Results reach callers through onCompleted, posted to
 * the main thread; when a dialog is launched, the result instead goes to the onFinished given at
 * registration, via handleSenderResult. pendingDelete is the only state shared between calls:
 * deleteAudioFile sets it before a Q consent dialog, and handleSenderResult takes it and clears
 * it.
 */
package app.audio

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.content.ContentValues
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.device.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Suppresses the lint warning that getColumnIndex may return -1, which findMediaUri reads without
 * checking.
 */
@SuppressLint("Range")
object AudioFileManager {
    private val TAG = AudioFileManager::class.java.simpleName

    // A delete on Q that waits for the user's consent, made once the launcher reports it given.
    private var pendingDelete: (() -> Unit)? = null

    /**
     * On Q and later, only DISPLAY_NAME and TITLE in the row are changed, and newDisplayName is
     * stored exactly as given. Below Q, the file itself is moved and its old extension is kept, so
     * "tune" becomes "tune.mp3" on disk. Every outcome is posted to onCompleted except a launched
     * permission dialog.
     */
    fun renameAudioFile(
        context: Context,
        audioPath: String,
        newDisplayName: String,
        launcher: ActivityResultLauncher<IntentSenderRequest>?,
        onCompleted: (Boolean) -> Unit
    ) {
        // Even early failures are posted through a coroutine, so onCompleted never runs inside
        // this call.
        if (audioPath.isEmpty()) {
            Logger.logDebugWithTag(TAG, "renameAudioFile: audioPath must not be empty")
            CoroutineScope(Dispatchers.Main).launch {
                onCompleted(false)
            }
            return
        }
        if (newDisplayName.isEmpty()) {
            Logger.logDebugWithTag(TAG, "renameAudioFile: newDisplayName must not be empty")
            CoroutineScope(Dispatchers.Main).launch {
                onCompleted(false)
            }
            return
        }
        // A null result means no row's DATA column equals audioPath exactly, and the rename fails
        // without touching the file.
        val audioUri = findMediaUri(context, audioPath)
        if (audioUri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Audio.Media.DISPLAY_NAME, newDisplayName)
                    put(MediaStore.Audio.Media.TITLE, newDisplayName)
                }
                try {
                    // update returns the number of rows changed, so 0 means the row was not
                    // changed.
                    val renamed = context.contentResolver.update(audioUri, values, null, null)
                    if (renamed > 0) {
                        Logger.logDebugWithTag(TAG, "renameAudioFile: File renamed to $newDisplayName")
                        CoroutineScope(Dispatchers.Main).launch {
                            onCompleted(true)
                        }
                    } else {
                        Logger.logDebugWithTag(TAG, "renameAudioFile: Failed to rename the file.")
                        CoroutineScope(Dispatchers.Main).launch {
                            onCompleted(false)
                        }
                    }
                } catch (securityException: SecurityException) {
                    // Ask the user for write access to the media item
                    val pendingIntent = when {
                        // On R and later, a write request can be built for any item, whatever kind
                        // of SecurityException was thrown.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            val audioUriList = arrayListOf(audioUri)
                            MediaStore.createWriteRequest(context.contentResolver, audioUriList)
                        }

                        // On Q, only a RecoverableSecurityException carries a user action; a plain
                        // SecurityException falls to null and is reported as failure.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && securityException is RecoverableSecurityException -> {
                            securityException.userAction.actionIntent
                        }

                        else -> null
                    }
                    if (pendingIntent != null) {
                        val renameRequest =
                            IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                        // Without a launcher, the available dialog cannot be shown, so the rename
                        // is reported as failed.
                        if (launcher != null) {
                            // Success is not reported here; the result arrives through the
                            // callback given to registerLauncher, whose caller makes the rename
                            // again once the user grants access.
                            launcher.launch(renameRequest)
                        } else {
                            Logger.logDebugWithTag(TAG, "renameAudioFile: ${securityException.message}")
                            CoroutineScope(Dispatchers.Main).launch {
                                onCompleted(false)
                            }
                        }
                    } else {
                        Logger.logDebugWithTag(TAG, "renameAudioFile: ${securityException.message}")
                        CoroutineScope(Dispatchers.Main).launch {
                            onCompleted(false)
                        }
                    }
                }
            } else {
                // Below Q, the rename is done on the file path, because the row's DATA column must
                // follow the moved file.
                var renaming = File(audioPath)
                val fileName = renaming.name
                // Every occurrence of the old name in the path is replaced; for
                // "/sdcard/Music/song.mp3" renamed to "tune", the result is
                // "/sdcard/Music/tune.mp3".
                val newFilePath = audioPath.replace(
                    fileName,
                    newDisplayName + "." + renaming.extension,
                    false
                )
                // When the file cannot be moved, or another file has the new name (renameTo would
                // replace it), the MediaStore row keeps its old path.
                if (newFilePath != audioPath && File(newFilePath).exists() || !renaming.renameTo(File(newFilePath))) {
                    Logger.logDebugWithTag(TAG, "renameAudioFile: Failed to rename the file.")
                    CoroutineScope(Dispatchers.Main).launch {
                        onCompleted(false)
                    }
                    return
                }
                // Points at the moved file, so DATA records its new absolute path.
                renaming = File(newFilePath)
                val values = ContentValues().apply {
                    put(MediaStore.Audio.Media.DISPLAY_NAME, newDisplayName)
                    put(MediaStore.Audio.Media.TITLE, newDisplayName)
                    put(MediaStore.Audio.Media.DATA, renaming.absolutePath)
                }
                // Runs only after renameTo succeeded; a result of 0 here is reported as failure
                // even though the file has already moved.
                val renamed = context.contentResolver.update(audioUri, values, null, null)
                if (renamed > 0) {
                    Logger.logDebugWithTag(TAG, "renameAudioFile: File renamed to $newDisplayName")
                    CoroutineScope(Dispatchers.Main).launch {
                        onCompleted(true)
                    }
                } else {
                    Logger.logDebugWithTag(TAG, "renameAudioFile: Failed to rename the file.")
                    CoroutineScope(Dispatchers.Main).launch {
                        onCompleted(false)
                    }
                }
            }
        } else {
            Logger.logDebugWithTag(TAG, "renameAudioFile: uri null")
            CoroutineScope(Dispatchers.Main).launch {
                onCompleted(false)
            }
        }
    }

    /**
     * Deletes the media item at audioPath. onCompleted is posted to the main thread on every path
     * except when a permission dialog is launched, whose outcome comes through the launcher's
     * callback; on Q, onCompleted then hears the delete made once the user allows it.
     */
    fun deleteAudioFile(
        context: Context,
        audioPath: String,
        launcher: ActivityResultLauncher<IntentSenderRequest>?,
        onCompleted: (Boolean) -> Unit
    ) {
        if (audioPath.isEmpty()) {
            Logger.logDebugWithTag(TAG, "deleteAudioFile: audioPath must not be empty")
            CoroutineScope(Dispatchers.Main).launch {
                onCompleted(false)
            }
            return
        }
        // Checked on every Android version, so a row whose file is already gone is never deleted
        // through this method.
        val file = File(audioPath)
        if (!file.exists()) {
            Logger.logDebugWithTag(TAG, "deleteAudioFile: File $audioPath does not exist")
            CoroutineScope(Dispatchers.Main).launch {
                onCompleted(false)
            }
            return
        }

        val audioUri = findMediaUri(context, audioPath)
        if (audioUri != null) {
            // On Q and later, the item is deleted through its content URI rather than through the
            // file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // Posts its own result to onCompleted; the catch runs only if the resolver
                    // throws a SecurityException.
                    deleteMediaUri(context, audioUri, onCompleted)
                } catch (securityException: SecurityException) {
                    // Ask the user for permission to delete the media item
                    val pendingIntent = when {
                        // createDeleteRequest deletes the item itself once the user agrees, so
                        // nothing further is done after RESULT_OK. On Q the user's consent only
                        // grants access, and the delete is made again (pendingDelete).
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            val audioUriList = arrayListOf(audioUri)
                            MediaStore.createDeleteRequest(context.contentResolver, audioUriList)
                        }

                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && securityException is RecoverableSecurityException -> {
                            securityException.userAction.actionIntent
                        }

                        else -> null
                    }
                    if (pendingIntent != null) {
                        val deleteRequest =
                            IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                        if (launcher != null) {
                            // Only on Q is the delete stored to be made again after consent; a
                            // newer call replaces any earlier stored delete, so only one can wait
                            // at a time.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                pendingDelete = { deleteMediaUri(context, audioUri, onCompleted) }
                            }
                            launcher.launch(deleteRequest)
                        } else {
                            Logger.logDebugWithTag(TAG, "deleteAudioFile: ${securityException.message}")
                            CoroutineScope(Dispatchers.Main).launch {
                                onCompleted(false)
                            }
                        }
                    } else {
                        Logger.logDebugWithTag(TAG, "deleteAudioFile: ${securityException.message}")
                        CoroutineScope(Dispatchers.Main).launch {
                            onCompleted(false)
                        }
                    }
                }
            } else {
                // The file is removed first, and its row is then deleted by matching DATA. The
                // count from that row delete is not checked, so success depends only on
                // file.delete.
                val deleted = file.delete()
                if (deleted) {
                    context.contentResolver.delete(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Audio.Media.DATA + " = ?",
                        arrayOf(audioPath)
                    )
                    Logger.logDebugWithTag(TAG, "deleteAudioFile: File deleted")
                    CoroutineScope(Dispatchers.Main).launch {
                        onCompleted(true)
                    }
                } else {
                    Logger.logDebugWithTag(TAG, "deleteAudioFile: Failed to delete the file.")
                    CoroutineScope(Dispatchers.Main).launch {
                        onCompleted(false)
                    }
                }
            }
        } else {
            Logger.logDebugWithTag(TAG, "deleteAudioFile: uri null")
            CoroutineScope(Dispatchers.Main).launch {
                onCompleted(false)
            }
        }
    }

    /**
     * Success means at least one row was removed; a SecurityException from delete is not caught
     * here and reaches the caller.
     */
    private fun deleteMediaUri(context: Context, audioUri: Uri, onCompleted: (Boolean) -> Unit) {
        val deleted = context.contentResolver.delete(audioUri, null, null)
        if (deleted > 0) {
            Logger.logDebugWithTag(TAG, "deleteMediaUri: File deleted")
            CoroutineScope(Dispatchers.Main).launch {
                onCompleted(true)
            }
        } else {
            Logger.logDebugWithTag(TAG, "deleteMediaUri: Failed to delete the file.")
            CoroutineScope(Dispatchers.Main).launch {
                onCompleted(false)
            }
        }
    }

    /**
     * Any result other than RESULT_OK, including the user cancelling, counts as failure. A delete
     * that waited for the user's consent is made before onFinished hears of it.
     */
    private fun handleSenderResult(onFinished: (Boolean) -> Unit, result: ActivityResult) {
        // The stored delete is taken and cleared before the result code is read. This way a
        // cancelled dialog cannot leave a delete behind that a later consent, such as one for a
        // rename, would run.
        val retry = pendingDelete
        pendingDelete = null
        if (result.resultCode == Activity.RESULT_OK) {
            // The retry posts onCompleted to the main thread, so onFinished(true) is heard first,
            // and is heard even if the retried delete fails.
            retry?.invoke()
            onFinished(true)
        } else {
            onFinished(false)
        }
    }

    /**
     * Throws ClassCastException unless context is an AppCompatActivity. Under the AndroidX result
     * API, this must be called before the activity reaches STARTED. One launcher serves both
     * rename and delete, and onFinished only learns whether the user agreed.
     */
    fun registerLauncher(
        context: Context,
        onFinished: (Boolean) -> Unit
    ): ActivityResultLauncher<IntentSenderRequest> {
        return (context as AppCompatActivity).registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            handleSenderResult(onFinished, result)
        }
    }

    /**
     * Queries the external audio collection for the row whose DATA equals audioPath and builds its
     * content URI from _ID; for id 42, it returns EXTERNAL_CONTENT_URI followed by "/42". It
     * returns null when the query yields no cursor or no row, and uses the first row if several
     * match.
     */
    fun findMediaUri(context: Context, audioPath: String): Uri? {
        val audioCollection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val audioId = MediaStore.Audio.Media._ID
        val projection = arrayOf(audioId)
        val selection = "${MediaStore.Audio.Media.DATA}=?"
        val selectionArgs = arrayOf(audioPath)
        val cursor = context.contentResolver.query(
            audioCollection, projection, selection, selectionArgs, null
        )
        var audioUri: Uri? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The column index cannot be -1 here, because _ID is the only column in the
                // projection.
                val id = cursor.getLong(cursor.getColumnIndex(audioId))
                audioUri = Uri.withAppendedPath(audioCollection, id.toString())
            }
            // The cursor is closed whether or not a row was found.
            cursor.close()
        }
        return audioUri
    }

}
