package app.effects

import androidx.lifecycle.MutableLiveData
import com.melbeto.voiceeffect.voicechanger.base.ScopedViewModel

/** The splash screen's one state: set true once billing has reported, which moves the app on. */
class SplashViewModel : ScopedViewModel() {
    val nextMain = MutableLiveData(false)
}
