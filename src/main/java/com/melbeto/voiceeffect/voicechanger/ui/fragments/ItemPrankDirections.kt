/*
 * Builds the navigation request from the prank list screen to the prank item screen, carrying a
 * sound type and a sound name as strings. The companion factory hides the concrete class behind
 * NavDirections. Navigation uses actionId for the route and arguments for the two values, which
 * are stored under keys the receiving screen must read by the same names.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R

public abstract class ItemPrankDirections private constructor() {
  public companion object {
    public fun actionPrankFragmentToItemPrankFragment(typePrankSounds: String, namePrankSounds: String):
        NavDirections = ActionPrankFragmentToItemPrankFragment(typePrankSounds, namePrankSounds)
  }

  private class ActionPrankFragmentToItemPrankFragment(
    private val typePrankSounds: String,
    private val namePrankSounds: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_prankFragment_to_itemPrankFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Both values are non-null strings, so the receiving Bundle always holds both keys.
        result.putString("typePrankSounds", this.typePrankSounds)
        result.putString("namePrankSounds", this.namePrankSounds)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPrankFragmentToItemPrankFragment) return false

      other as ActionPrankFragmentToItemPrankFragment

      if (typePrankSounds != other.typePrankSounds) return false
      if (namePrankSounds != other.namePrankSounds) return false

      return true
    }

    public override fun hashCode(): Int {
      // The type's hash is multiplied by 31 before the name's hash is added, so swapping the two
      // strings generally changes the result.
      var result = typePrankSounds.hashCode()
      result = 31 * result + namePrankSounds.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionPrankFragmentToItemPrankFragment(typePrankSounds=$typePrankSounds, namePrankSounds=$namePrankSounds)"
    }
  }
}
