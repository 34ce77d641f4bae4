/*
 * Builds the two navigation requests that leave the VIP member screen: one back to home with two
 * service flags, one to the VIP screen with two flags about becoming VIP. Each factory wraps its
 * flags in a private NavDirections whose action id picks the graph edge and whose arguments getter
 * writes the flags into a new Bundle on each read. Equality and hashing use both flags of each
 * request.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R

class VipMemberFragmentDirections private constructor() {
  companion object {
    public fun actionToHome(startService: Boolean, resetService: Boolean): NavDirections =
        ActionVipMemberToHome(startService, resetService)

    /**
     * Both flags default to false, so a caller can navigate to the VIP screen without passing any
     * argument.
     */
    public fun actionToVip(
      isBecomeVip: Boolean = false,
      isBecomeVipMember: Boolean = false,
    ): NavDirections = ActionVipMemberToVip(isBecomeVip, isBecomeVipMember)
  }

  private class ActionVipMemberToHome(
    private val startService: Boolean,
    private val resetService: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vipMemberFragment_to_homeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("startService", this.startService)
        result.putBoolean("resetService", this.resetService)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVipMemberToHome) return false
      if (startService != other.startService) return false
      if (resetService != other.resetService) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = if (startService) 1 else 0
      // Same mix as the VIP screen's request: (true, true) gives 32, (false, true) gives 1, (true,
      // false) gives 31.
      result = 31 * result + if (resetService) 1 else 0
      return result
    }

    public override fun toString(): String =
        "ActionVipMemberFragmentToHomeFragment(startService=$startService, resetService=$resetService)"
  }

  private class ActionVipMemberToVip(
    private val isBecomeVip: Boolean,
    private val isBecomeVipMember: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vipMemberFragment_to_vipFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These snake_case keys differ from the camelCase keys of the home request, so the
        // receiving screen must read these exact strings.
        result.putBoolean("is_become_vip", this.isBecomeVip)
        result.putBoolean("is_become_vip_member", this.isBecomeVipMember)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVipMemberToVip) return false
      if (isBecomeVip != other.isBecomeVip) return false
      if (isBecomeVipMember != other.isBecomeVipMember) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = if (isBecomeVip) 1 else 0
      // As above, (true, false) gives 31 and (false, true) gives 1, keeping the four combinations
      // distinct.
      result = 31 * result + if (isBecomeVipMember) 1 else 0
      return result
    }

    public override fun toString(): String =
        "ActionVipMemberFragmentToVipFragment(isBecomeVip=$isBecomeVip, isBecomeVipMember=$isBecomeVipMember)"
  }
}
