/*
 * Wraps the one AudioModel to play, which has no default value. fromBundle throws
 * IllegalArgumentException when playAudio is missing or null. It throws
 * UnsupportedOperationException when AudioModel is neither Parcelable nor Serializable.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import java.io.Serializable

data class PlaySoundFragmentArgs(
  public val playAudio: AudioModel
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PlaySoundFragmentArgs {
      // Set first so that a parceled AudioModel can be unmarshalled with the app's class loader.
      bundle.classLoader = PlaySoundFragmentArgs::class.java.classLoader
      val __playAudio : AudioModel?
      if (bundle.containsKey("playAudio")) {
        if (Parcelable::class.java.isAssignableFrom(AudioModel::class.java) ||
            Serializable::class.java.isAssignableFrom(AudioModel::class.java)) {
          // Bundle.get returns whatever object is stored, and the cast throws ClassCastException
          // if it is not an AudioModel.
          __playAudio = bundle.get("playAudio") as AudioModel?
        } else {
          throw UnsupportedOperationException(AudioModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__playAudio == null) {
          throw IllegalArgumentException("Argument \"playAudio\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playAudio\" is missing and does not have an android:defaultValue")
      }
      return PlaySoundFragmentArgs(__playAudio)
    }
  }
}
