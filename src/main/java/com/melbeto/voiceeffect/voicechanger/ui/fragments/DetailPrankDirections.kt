/*
 * Builds the navigation request that moves from the prank item screen to the detail screen,
 * carrying a sound type, a sound name and a position. Callers go through the companion factory,
 * which returns the request as a plain NavDirections. The navigation component reads actionId to
 * pick the route and arguments to pass the three values under fixed keys. Equality and hashing
 * cover all three values, so two requests with the same arguments compare equal.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R

/**
 * The private constructor means this class is never instantiated; it only hosts the factory.
 */
public abstract class DetailPrankDirections private constructor() {
  public companion object {
    public fun actionItemPrankFragmentToDetailFragment(
      typePrankSounds: String,
      namePrankSounds: String,
      positionPrankSounds: Int
    ): NavDirections = ActionItemPrankFragmentToDetailFragment(typePrankSounds, namePrankSounds,
        positionPrankSounds)
  }

  private class ActionItemPrankFragmentToDetailFragment(
    private val typePrankSounds: String,
    private val namePrankSounds: String,
    private val positionPrankSounds: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_itemPrankFragment_to_detailFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // A fresh Bundle is built on each read, and the receiving screen must look up these exact
        // key strings.
        result.putString("typePrankSounds", this.typePrankSounds)
        result.putString("namePrankSounds", this.namePrankSounds)
        result.putInt("positionPrankSounds", this.positionPrankSounds)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionItemPrankFragmentToDetailFragment) return false

      other as ActionItemPrankFragmentToDetailFragment

      if (typePrankSounds != other.typePrankSounds) return false
      if (namePrankSounds != other.namePrankSounds) return false
      if (positionPrankSounds != other.positionPrankSounds) return false

      return true
    }

    public override fun hashCode(): Int {
      // Each field is folded in with a factor of 31. For string hashes h1 and h2 and position 2,
      // the result is (31*h1 + h2)*31 + 2.
      var result = typePrankSounds.hashCode()
      result = 31 * result + namePrankSounds.hashCode()
      result = 31 * result + positionPrankSounds
      return result
    }

    public override fun toString(): String {
      return "ActionItemPrankFragmentToDetailFragment(typePrankSounds=$typePrankSounds, namePrankSounds=$namePrankSounds, positionPrankSounds=$positionPrankSounds)"
    }
  }
}
