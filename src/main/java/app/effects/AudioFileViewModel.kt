/*
 * Exposes the MediaStore track list to the UI as AudioModel items in LiveData. loadAudio starts a
 * background coroutine that calls MediaStoreAudioLoader, adds a duration read from each file's own
 * metadata and a formatted size, and posts the finished list. Observers see an empty list until
 * then.
 */
package app.effects

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.MediaStoreAudioLoader
import app.helper.ViewUtils
import app.helper.asLiveData
import com.melbeto.voiceeffect.voicechanger.base.ScopedViewModel
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AudioFileViewModel : ScopedViewModel() {

    private val _audio = MutableLiveData<ArrayList<AudioModel>>(arrayListOf())
    val audio: LiveData<ArrayList<AudioModel>> = _audio.asLiveData()

    fun loadAudio(context: Context) {
        // postValue is needed because this runs off the main thread; repeated calls each post a
        // full new list, and the last one posted wins.
        viewModelScope.launch(Dispatchers.IO) {
            _audio.postValue(loadAudioModels(context))
        }
    }

    private fun loadAudioModels(context: Context): ArrayList<AudioModel> {
        val audioModels = ArrayList<AudioModel>()
        for (song in MediaStoreAudioLoader.loadAudioFiles(context)) {
            // The duration is read again from the file's metadata rather than taken from
            // MediaStore. A read error gives "0", which is then formatted, while a null metadata
            // value makes the field "0" directly.
            val duration: String? = if (File(song.songPath).exists()) {
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(song.songPath)
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                } catch (e: Exception) {
                    "0"
                } finally {
                    // release is in finally so the retriever's native resources are freed on both
                    // success and failure.
                    mmr.release()
                }
            } else {
                "0"
            }

            audioModels.add(
                AudioModel(
                    idSong = song.songId,
                    mSongPath = song.songPath,
                    mDisplayName = song.displayName,
                    mDurationSong = song.duration,
                    mAlbumArt = song.albumArt,
                    mNameArtist = song.artist,
                    convertDuration = duration?.let { ViewUtils.helper.formatMillisAsMmSs(it.toLong()) } ?: "0",
                    convertSize = ViewUtils.helper.formatFileSize(File(song.songPath).length())
                )
            )
        }
        return audioModels
    }
}
