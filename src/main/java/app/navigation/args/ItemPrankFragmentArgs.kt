/*
 * Holds the type and name strings for the prank item screen, like the detail arguments but with no
 * position. fromBundle maps each absent key to an empty string and throws IllegalArgumentException
 * for a key that is present but null.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ItemPrankFragmentArgs(
  public val typePrankSounds: String = "",
  public val namePrankSounds: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ItemPrankFragmentArgs {
      bundle.classLoader = ItemPrankFragmentArgs::class.java.classLoader
      val __typePrankSounds : String?
      if (bundle.containsKey("typePrankSounds")) {
        __typePrankSounds = bundle.getString("typePrankSounds")
        // The key check comes first, so an explicit null, or a non-String value that getString
        // turns into null, is rejected instead of falling back to "".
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
      // For example, a Bundle holding only typePrankSounds = "x" yields ItemPrankFragmentArgs("x",
      // "").
      return ItemPrankFragmentArgs(__typePrankSounds, __namePrankSounds)
    }
  }
}
