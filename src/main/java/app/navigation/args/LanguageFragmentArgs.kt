/*
 * Holds one flag read from the is_from_setting key, whose name differs from the isFromSetting
 * property. fromBundle returns false when that key is missing.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanguageFragmentArgs(
  public val isFromSetting: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
      bundle.classLoader = LanguageFragmentArgs::class.java.classLoader
      val __isFromSetting : Boolean
      if (bundle.containsKey("is_from_setting")) {
        __isFromSetting = bundle.getBoolean("is_from_setting")
      } else {
        __isFromSetting = false
      }
      return LanguageFragmentArgs(__isFromSetting)
    }
  }
}
