/*
 * Carries the start and reset flags for the home screen. fromBundle reads each flag independently
 * and uses false when its key is absent, so an empty Bundle gives HomeFragmentArgs(false, false).
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
  public val startService: Boolean = false,
  public val resetService: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      bundle.classLoader = HomeFragmentArgs::class.java.classLoader
      val __startService : Boolean
      // A key that is present with a non-Boolean value also reads as false, through getBoolean's
      // own fallback.
      if (bundle.containsKey("startService")) {
        __startService = bundle.getBoolean("startService")
      } else {
        __startService = false
      }
      val __resetService : Boolean
      if (bundle.containsKey("resetService")) {
        __resetService = bundle.getBoolean("resetService")
      } else {
        __resetService = false
      }
      return HomeFragmentArgs(__startService, __resetService)
    }
  }
}
