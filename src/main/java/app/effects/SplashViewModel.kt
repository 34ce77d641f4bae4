package app.effects

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The splash screen's one state: set true once billing has reported, which moves the app on. */
class SplashViewModel : ViewModel() {
    val nextMain = MutableLiveData(false)
}
