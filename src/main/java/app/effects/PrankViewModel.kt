/*
 * Holds the state of a prank playback screen: the pack's PrankModel list loaded in the background,
 * a fixed set of timer choices, the chosen one, and plain flags that describe how long playback
 * runs. selectTime updates selectedTime, unlimited, timeMillis and playing together.
 */
package app.effects

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helper.PrankLoader
import app.helper.asLiveData
import com.melbeto.voiceeffect.voicechanger.base.ScopedViewModel
import com.melbeto.voiceeffect.voicechanger.models.PrankModel
import com.melbeto.voiceeffect.voicechanger.models.TimePlayModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PrankViewModel : ScopedViewModel() {

    private val _audioList = MutableLiveData<MutableList<PrankModel>>(arrayListOf())
    val audioList = _audioList.asLiveData()

    val selectedTime = MutableLiveData<TimePlayModel>()

    /**
     * Choices are in seconds, and 0 is the entry that selectTime treats as unlimited.
     */
    val timeOptions = MutableLiveData<ArrayList<TimePlayModel>>(
        arrayListOf(
            TimePlayModel(0),
            TimePlayModel(5),
            TimePlayModel(10),
            TimePlayModel(15),
            TimePlayModel(20),
            TimePlayModel(25),
            TimePlayModel(30),
            TimePlayModel(60),
        )
    )


    var playing = false
    var unlimited = true
    var timeMillis = 0L


    fun loadEffectPack(context: Context, namePack: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _audioList.postValue(PrankLoader.loadPranksForPack(context, namePack))
        }
    }


    fun selectTime(timePlay: TimePlayModel) {
        viewModelScope.launch(Dispatchers.IO) {
            selectedTime.postValue(timePlay)
            // A 0-second choice means no time limit; otherwise 15 becomes 15 * 1000 = 15000 ms.
            // Any selection also resets playing to false.
            unlimited = (timePlay.time == 0)
            timeMillis = timePlay.time * 1000L
            playing = false
        }
    }

}
