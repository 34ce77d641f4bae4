/*
 * Builds the navigation request from the language screen to the home screen with two flags,
 * startService and resetService. The companion factory returns it as NavDirections, and arguments
 * puts both booleans into a Bundle under their own names. Equality and hashing compare both flags,
 * so the four flag combinations give four distinct requests.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R

public abstract class LanguageDirections private constructor() {
  public companion object {
    public fun actionLanguageFragmentToHomeFragment(startService: Boolean, resetService: Boolean):
        NavDirections = ActionLanguageFragmentToHomeFragment(startService, resetService)
  }

  private class ActionLanguageFragmentToHomeFragment(
    private val startService: Boolean,
    private val resetService: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_languageFragment_to_homeFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Both flags are always written, so the receiver sees an explicit false rather than a
        // missing key.
        result.putBoolean("startService", this.startService)
        result.putBoolean("resetService", this.resetService)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLanguageFragmentToHomeFragment) return false

      other as ActionLanguageFragmentToHomeFragment

      if (startService != other.startService) return false
      if (resetService != other.resetService) return false

      return true
    }

    // Booleans contribute 1 or 0 to the hash
    public override fun hashCode(): Int {
      // startService true and resetService false give 31*1 + 0 = 31. The four combinations map to
      // 0, 1, 31 and 32, so no two collide.
      var result = if (startService) 1 else 0
      result = 31 * result + (if (resetService) 1 else 0)
      return result
    }

    public override fun toString(): String {
      return "ActionLanguageFragmentToHomeFragment(startService=$startService, resetService=$resetService)"
    }
  }
}
