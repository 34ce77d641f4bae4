/*
 * Builds the navigation request that hands an AudioModel from the sound screen to the effects
 * screen, with its own action id. The arguments getter creates a new Bundle on each read and
 * stores the model under "sendAudio" in whichever form AudioModel's class supports.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import java.io.Serializable

class SoundFragmentDirections private constructor() {
  companion object {
    public fun actionToEffects(sendAudio: AudioModel): NavDirections = ActionSoundToEffects(sendAudio)
  }

  private class ActionSoundToEffects(
    private val sendAudio: AudioModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_soundFragment_to_effectsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a model class implementing both is stored as
        // a Parcelable; one implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(AudioModel::class.java)) {
          result.putParcelable("sendAudio", this.sendAudio as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AudioModel::class.java)) {
          result.putSerializable("sendAudio", this.sendAudio as Serializable)
        } else {
          throw UnsupportedOperationException(AudioModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSoundToEffects) return false
      if (sendAudio != other.sendAudio) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is the model's own hash, consistent with equals comparing only the model.
      var result = sendAudio.hashCode()
      return result
    }

    public override fun toString(): String = "ActionSoundFragmentToEffectsFragment(sendAudio=$sendAudio)"
  }
}
