/*
 * Wraps the one SaveModel needed by the save screen. fromBundle has no default to fall back on, so
 * a missing key and a null value both throw IllegalArgumentException.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melbeto.voiceeffect.voicechanger.models.SaveModel
import java.io.Serializable

data class SaveAudioFragmentArgs(
  public val saveModel: SaveModel
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SaveAudioFragmentArgs {
      bundle.classLoader = SaveAudioFragmentArgs::class.java.classLoader
      val __saveModel : SaveModel?
      if (bundle.containsKey("saveModel")) {
        // The class is checked, not the stored value. When the check passes, the object from
        // Bundle.get is cast and a wrong stored type throws ClassCastException. When it fails,
        // every call with the key present throws.
        if (Parcelable::class.java.isAssignableFrom(SaveModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SaveModel::class.java)) {
          __saveModel = bundle.get("saveModel") as SaveModel?
        } else {
          throw UnsupportedOperationException(SaveModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__saveModel == null) {
          throw IllegalArgumentException("Argument \"saveModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saveModel\" is missing and does not have an android:defaultValue")
      }
      return SaveAudioFragmentArgs(__saveModel)
    }
  }
}
