/*
 * Holds the type, name and position arguments for the detail screen and rebuilds them from a
 * Bundle. fromBundle reads each key on its own. A missing string falls back to an empty string and
 * a missing position falls back to 0. A string key that is present but holds null throws instead
 * of taking the default.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailFragmentArgs(
  public val typePrankSounds: String = "",
  public val namePrankSounds: String = "",
  public val positionPrankSounds: Int = 0
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailFragmentArgs {
      // Set before any read so that any parceled values are unpacked with the app's own class
      // loader.
      bundle.classLoader = DetailFragmentArgs::class.java.classLoader
      val __typePrankSounds : String?
      if (bundle.containsKey("typePrankSounds")) {
        __typePrankSounds = bundle.getString("typePrankSounds")
        // The presence check runs first, so an explicit null is rejected rather than defaulted. A
        // non-String value also counts, because getString returns null for it.
        if (__typePrankSounds == null) {
          throw IllegalArgumentException("Argument \"typePrankSounds\" is marked as non-null but was passed a null value.")
        }
      } else {
        __typePrankSounds = ""
      }
      val __namePrankSounds : String?
      if (bundle.containsKey("namePrankSounds")) {
        __namePrankSounds = bundle.getString("namePrankSounds")
        if (__namePrankSounds == null) {
          throw IllegalArgumentException("Argument \"namePrankSounds\" is marked as non-null but was passed a null value.")
        }
      } else {
        __namePrankSounds = ""
      }
      val __positionPrankSounds : Int
      // No null check follows because an Int can't be null, and getInt gives 0 for a value of the
      // wrong type.
      if (bundle.containsKey("positionPrankSounds")) {
        __positionPrankSounds = bundle.getInt("positionPrankSounds")
      } else {
        __positionPrankSounds = 0
      }
      return DetailFragmentArgs(__typePrankSounds, __namePrankSounds, __positionPrankSounds)
    }
  }
}
