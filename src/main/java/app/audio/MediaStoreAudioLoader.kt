/*
 * Reads the device's audio library through the MediaStore content provider and turns each
 * qualifying row into an AudioModel2. loadAudioFiles builds the query URI, projection, filter and
 * sort order, then walks the cursor. For each row it builds an album-art URI with albumArtUriFor
 * and a per-track content URI, and it keeps only rows whose file path exists on disk. The query
 * does not depend on any state held by the object, so calls are independent of each other and of
 * call order.
 */
package app.audio

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.audio2.AudioModel2
import java.io.File

object MediaStoreAudioLoader {

    private var albumArtHeight: Int = 40
    private var albumArtWidth: Int = 40

    private fun albumArtUriFor(albumId: Long): String {
        return try {
            ContentUris.withAppendedId(
                Uri.parse("content://media/external/audio/albumart"),
                albumId
            ).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * ContentResolver.query is synchronous, so this blocks the calling thread; AudioFileViewModel
     * calls it from a coroutine on the IO dispatcher.
     */
    fun loadAudioFiles(context: Context): ArrayList<AudioModel2> {
        val songs = ArrayList<AudioModel2>()

        // 1. Query URI
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the external volume is requested by name; older releases use the fixed
            // EXTERNAL_CONTENT_URI constant. The chosen URI is also the base for each track's
            // content URI below.
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

        // 2. Projection
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM_ID // Key for album art
        )

        // 3. Selection & Sort Order (Filter only music files > 1 sec)
        val selection = (MediaStore.Audio.Media.IS_ALARM + " == 0" + " AND " +
                MediaStore.Audio.Media.IS_NOTIFICATION + " == 0" + " AND " +
                MediaStore.Audio.Media.IS_RINGTONE + " == 0" + " AND " +
                MediaStore.Audio.Media.IS_PODCAST + " == 0" + " AND " +
                MediaStore.Audio.Media.DURATION + ">= 1000")
        // Most recently modified files come first. The filter above uses >= 1000, so a 999 ms clip
        // is excluded while a 1000 ms one is kept.
        val sortOrder = "${MediaStore.Audio.Media.DATE_MODIFIED} DESC "

        // Any exception while querying or reading is printed and swallowed; use closes the cursor
        // either way. The songs gathered before it are still returned, so the list may be partial
        // or empty.
        try {
            // When query returns null, the use block is skipped and the list stays empty.
            context.contentResolver.query(
                uri,
                projection,
                selection,
                null,
                sortOrder
            )?.use { cursor ->
                // Column indexes are resolved once before the loop
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val pathCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val durationCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val titleCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val artistCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                val albumIdCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)

                // The cursor starts before the first row and moveToNext returns false after the
                // last, so each matching row is visited once.
                while (cursor.moveToNext()) {
                    val mediaId = cursor.getLong(idCol)
                    // DATA holds the file system path, which is used both for the existence check
                    // and as songPath.
                    val path = cursor.getString(pathCol)
                    val duration = cursor.getLong(durationCol)
                    val displayName = cursor.getString(titleCol)
                    val artist = cursor.getString(artistCol)
                    // Every track of one album shares this id, so those tracks get the same art
                    // URI.
                    val albumId = cursor.getLong(albumIdCol)

                    // Generate the URI for album art
                    val albumUri: String = albumArtUriFor(albumId)

                    // Content URI of the track
                    val trackUri: Uri = ContentUris.withAppendedId(uri, mediaId)

                    // Important check: Ensure the file actually exists on the device
                    if (File(path).exists()) {
                        // Rows whose file is missing from storage are dropped, so the returned
                        // count can be smaller than the cursor's row count.
                        songs.add(
                            AudioModel2(
                                songId = mediaId,
                                songPath = path,
                                displayName = displayName,
                                duration = duration,
                                albumArt = albumUri,
                                artist = artist,
                                songUri = trackUri
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return songs
    }
}
