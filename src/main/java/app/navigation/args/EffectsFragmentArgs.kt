/*
 * Wraps the single AudioModel argument for the effects screen. It has no default value. fromBundle
 * throws IllegalArgumentException if the key is missing or holds null.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import java.io.Serializable

data class EffectsFragmentArgs(
  public val sendAudio: AudioModel
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EffectsFragmentArgs {
      bundle.classLoader = EffectsFragmentArgs::class.java.classLoader
      val __sendAudio : AudioModel?
      if (bundle.containsKey("sendAudio")) {
        // This tests the declared class, not the stored value. If AudioModel is neither Parcelable
        // nor Serializable, every call with the key present throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AudioModel::class.java) ||
            Serializable::class.java.isAssignableFrom(AudioModel::class.java)) {
          // Bundle.get returns the raw stored object, and the cast throws ClassCastException if a
          // different type was stored here.
          __sendAudio = bundle.get("sendAudio") as AudioModel?
        } else {
          throw UnsupportedOperationException(AudioModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sendAudio == null) {
          throw IllegalArgumentException("Argument \"sendAudio\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sendAudio\" is missing and does not have an android:defaultValue")
      }
      return EffectsFragmentArgs(__sendAudio)
    }
  }
}
