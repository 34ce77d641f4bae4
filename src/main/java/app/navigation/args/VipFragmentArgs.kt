/*
 * Carries two flags read from the is_become_vip and is_become_vip_member keys. Each absent key
 * yields false, so a flag is true only when the Bundle sets its key to true.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class VipFragmentArgs(
  public val isBecomeVip: Boolean = false,
  public val isBecomeVipMember: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VipFragmentArgs {
      bundle.classLoader = VipFragmentArgs::class.java.classLoader
      val __isBecomeVip : Boolean
      if (bundle.containsKey("is_become_vip")) {
        __isBecomeVip = bundle.getBoolean("is_become_vip")
      } else {
        __isBecomeVip = false
      }
      val __isBecomeVipMember : Boolean
      if (bundle.containsKey("is_become_vip_member")) {
        // This flag is read independently of the first one. Setting only is_become_vip_member
        // gives VipFragmentArgs(false, true).
        __isBecomeVipMember = bundle.getBoolean("is_become_vip_member")
      } else {
        __isBecomeVipMember = false
      }
      return VipFragmentArgs(__isBecomeVip, __isBecomeVipMember)
    }
  }
}
