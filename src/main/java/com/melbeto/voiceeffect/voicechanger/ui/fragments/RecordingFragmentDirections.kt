/*
 * Builds the navigation request that carries an AudioModel from the recording screen to the
 * effects screen. The companion factory wraps the model in a private NavDirections whose action id
 * picks the graph edge and whose arguments getter packs the model into a new Bundle under
 * "sendAudio" on each read. Equality and hashing depend only on the carried model.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import java.io.Serializable

class RecordingFragmentDirections private constructor() {
  companion object {
    public fun actionToEffects(sendAudio: AudioModel): NavDirections =
        ActionRecordingToEffects(sendAudio)
  }

  private class ActionRecordingToEffects(
    private val sendAudio: AudioModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_recordingFragment_to_effectsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the class, not the instance, so every call takes the same branch;
        // Parcelable wins if AudioModel implements both, and implementing neither makes each read
        // throw.
        if (Parcelable::class.java.isAssignableFrom(AudioModel::class.java)) {
          result.putParcelable("sendAudio", this.sendAudio as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AudioModel::class.java)) {
          result.putSerializable("sendAudio", this.sendAudio as Serializable)
        } else {
          throw UnsupportedOperationException(
              AudioModel::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRecordingToEffects) return false
      if (sendAudio != other.sendAudio) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = sendAudio.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionRecordingFragmentToEffectsFragment(sendAudio=$sendAudio)"
  }
}
