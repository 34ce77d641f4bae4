/*
 * Loads the PrankModel items of one named pack through PrankLoader.loadPranksForPack and publishes
 * them in LiveData, which holds an empty list until the first load finishes.
 */
package app.effects

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helper.PrankLoader
import app.helper.asLiveData
import com.melbeto.voiceeffect.voicechanger.base.ScopedViewModel
import com.melbeto.voiceeffect.voicechanger.models.PrankModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PackViewModel : ScopedViewModel() {

    private val _pack = MutableLiveData<MutableList<PrankModel>>(arrayListOf())
    val pack: LiveData<MutableList<PrankModel>> = _pack.asLiveData()

    fun loadPack(context: Context, namePack: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call replaces the whole list with the chosen pack's items, posted from the IO
            // dispatcher.
            _pack.postValue(PrankLoader.loadPranksForPack(context, namePack))
        }
    }
}
