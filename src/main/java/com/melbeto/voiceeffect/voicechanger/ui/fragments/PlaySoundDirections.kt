/*
 * Builds the navigation request from the saved sounds screen to the playback screen, carrying one
 * AudioModel. The companion factory returns it as NavDirections. Reading arguments decides how to
 * store the model, trying Parcelable before Serializable, and throws if AudioModel is neither.
 * Equality and hashing defer to AudioModel's own equals and hashCode.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import java.io.Serializable

public abstract class PlaySoundDirections private constructor() {
  public companion object {
    public fun actionMySoundFragmentToPlaySoundFragment(playAudio: AudioModel): NavDirections =
        ActionMySoundFragmentToPlaySoundFragment(playAudio)
  }

  private class ActionMySoundFragmentToPlaySoundFragment(
    private val playAudio: AudioModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mySoundFragment_to_playSoundFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check is on the declared class AudioModel, not on the runtime object, so every
        // instance takes the same branch. If the class implements both interfaces, Parcelable
        // wins.
        if (Parcelable::class.java.isAssignableFrom(AudioModel::class.java)) {
          result.putParcelable("playAudio", this.playAudio as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AudioModel::class.java)) {
          result.putSerializable("playAudio", this.playAudio as Serializable)
        } else {
          // This exception appears only when arguments is read, not when the factory creates the
          // request.
          throw UnsupportedOperationException(AudioModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMySoundFragmentToPlaySoundFragment) return false

      other as ActionMySoundFragmentToPlaySoundFragment

      if (playAudio != other.playAudio) return false

      return true
    }

    public override fun hashCode(): Int {
      // The result is exactly the model's own hash.
      var result = playAudio.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionMySoundFragmentToPlaySoundFragment(playAudio=$playAudio)"
    }
  }
}
