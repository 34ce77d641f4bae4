/*
 * Builds the navigation request from the VIP screen back to the home screen, carrying two service
 * flags that the receiving side reads under the keys "startService" and "resetService". Both flags
 * shape equality and hashing, so two requests match only when both flags agree.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R

class VipFragmentDirections private constructor() {
  companion object {
    public fun actionToHome(startService: Boolean, resetService: Boolean): NavDirections =
        ActionVipToHome(startService, resetService)
  }

  private class ActionVipToHome(
    private val startService: Boolean,
    private val resetService: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vipFragment_to_homeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("startService", this.startService)
        result.putBoolean("resetService", this.resetService)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVipToHome) return false
      if (startService != other.startService) return false
      if (resetService != other.resetService) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = if (startService) 1 else 0
      // Mixes the flags as 31 times the first plus the second: startService true with resetService
      // false gives 31, the reverse gives 1, both true gives 32, so all four cases hash
      // differently.
      result = 31 * result + if (resetService) 1 else 0
      return result
    }

    public override fun toString(): String =
        "ActionVipFragmentToHomeFragment(startService=$startService, resetService=$resetService)"
  }
}
