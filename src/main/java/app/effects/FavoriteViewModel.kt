/*
 * Holds the PrankModel list from PrankLoader.loadPranks in LiveData. The list starts empty and is
 * replaced when loadFavorites finishes on a background coroutine.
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

class FavoriteViewModel : ScopedViewModel() {

    private val _favorites = MutableLiveData<MutableList<PrankModel>>(arrayListOf())
    val favorites: LiveData<MutableList<PrankModel>> = _favorites.asLiveData()

    fun loadFavorites(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue hands the result over to the main thread, since this coroutine runs on the
            // IO dispatcher.
            _favorites.postValue(PrankLoader.loadPranks(context))
        }
    }
}
