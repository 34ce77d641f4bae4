/*
 * Lists the audio files saved in the EffectsChanger folder under the public Music directory and
 * exposes them as AudioModel items. loadFiles scans the folder on a background coroutine, reads
 * each file's duration and size, and posts the list sorted newest first. Each file's last-modified
 * time is stored as idSong, and that is the value the comparator sorts on.
 */
package app.effects

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.Logger
import app.helper.ViewUtils
import app.helper.asLiveData
import com.melbeto.voiceeffect.voicechanger.base.ScopedViewModel
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import java.io.File
import java.util.Collections
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LocalAudioViewModel : ScopedViewModel() {

    /**
     * Orders by idSong descending: comparing ids 100 and 200 returns 200.compareTo(100) = 1, so
     * 200 sorts first.
     */
    class SongIdComparator : Comparator<AudioModel> {
        override fun compare(first: AudioModel, second: AudioModel): Int {
            return second.idSong.compareTo(first.idSong)
        }
    }

    private val _files = MutableLiveData<ArrayList<AudioModel>>(arrayListOf())
    val files: LiveData<ArrayList<AudioModel>> = _files.asLiveData()



    fun loadFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            _files.postValue(scanLocalFiles())
        }
    }

    private fun scanLocalFiles(): ArrayList<AudioModel> {
        val files = ArrayList<AudioModel>()

        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + File.separator + "EffectsChanger"
        Logger.logDebugWithTag("Files", "Path: $path")

        val directory = File(path)
        // listFiles returns null when the folder does not exist or cannot be read, and the result
        // is then an empty list.
        val fileList = directory.listFiles()
        if (fileList != null) {
            Logger.logDebugWithTag("Files", "Size: " + fileList.size)

            for(i in 0 until fileList.size) {
                Logger.logDebugWithTag("Files", "FileName:" + fileList[i].name)
                if (fileList[i].exists()) {
                    // Files that fail to be read are skipped
                    try {
                        // The inner try has no catch. A retriever failure, or a non-numeric
                        // duration failing toLong, reaches the RuntimeException handler below, and
                        // that file is left out.
                        val duration: String? = if (File(fileList[i].absolutePath).exists()) {
                            val mmr = MediaMetadataRetriever()
                            try {
                                mmr.setDataSource(fileList[i].absolutePath)
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            } finally {
                                mmr.release()
                            }
                        } else {
                            "0"
                        }

                        // The MediaStore duration, album art, artist and content URI have no
                        // source here, so they are filled with 0L, empty strings and Uri.EMPTY.
                        val model = AudioModel(
                            fileList[i].lastModified(),
                            fileList[i].absolutePath,
                            fileList[i].name,
                            0L,
                            "",
                            "",
                            Uri.EMPTY,
                            duration?.let { ViewUtils.helper.formatMillisAsMmSs(it.toLong()) } ?: "0",
                            convertSize = ViewUtils.helper.formatFileSize(File(fileList[i].absolutePath).length())
                        )

                        files.add(model)
                    } catch (e: RuntimeException) {
                    }
                }
            }
        }

        // Sorting is skipped for zero or one entries, since there is nothing to order.
        if (files.size > 1) {
            Collections.sort(files, SongIdComparator())
        }

        return files
    }
}
