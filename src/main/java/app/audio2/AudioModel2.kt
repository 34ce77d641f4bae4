package app.audio2

import android.net.Uri

import java.io.Serializable

/**
 * Implements Serializable; every property is read-only, so an instance never changes once built.
 */
class AudioModel2(
    val songId: Long,
    val songPath: String,
    val displayName: String,
    val duration: Long,
    val albumArt: String,
    val artist: String,
    songUri: Uri
) : Serializable {
    // Uri is not Serializable, so the URI is kept as its text and parsed again when read.
    private val songUriText = songUri.toString()
    val songUri: Uri get() = Uri.parse(songUriText)

    override fun toString(): String {
        return "AudioModel(id=$songId, mDurationSong=$duration, mNameArtist='$artist', mSongPath='$songPath', mDisplayName='$displayName', mAlbumArt='$albumArt', mSongUri=$songUri)"
    }
}
