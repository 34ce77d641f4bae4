/*
 * Builds the navigation request from the effects screen to the save audio screen, carrying one
 * SaveModel. The companion factory returns it as NavDirections. Reading arguments picks how to
 * store the model, trying Parcelable first, then Serializable, and throwing otherwise. Equality
 * and hashing rely entirely on SaveModel's own equals and hashCode.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.SaveModel
import java.io.Serializable

public abstract class SaveAudioDirections private constructor() {
  public companion object {
    public fun actionEffectsFragmentToSaveAudioFragment(saveModel: SaveModel): NavDirections =
        ActionEffectsFragmentToSaveAudioFragment(saveModel)
  }

  private class ActionEffectsFragmentToSaveAudioFragment(
    private val saveModel: SaveModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_effectsFragment_to_saveAudioFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The branch depends only on the SaveModel class, not on the instance, so every request
        // stores the model the same way. A class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SaveModel::class.java)) {
          result.putParcelable("saveModel", this.saveModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveModel::class.java)) {
          result.putSerializable("saveModel", this.saveModel as Serializable)
        } else {
          // The failure shows up when arguments is read during navigation, not when the factory
          // builds the request.
          throw UnsupportedOperationException(SaveModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionEffectsFragmentToSaveAudioFragment) return false

      other as ActionEffectsFragmentToSaveAudioFragment

      if (saveModel != other.saveModel) return false

      return true
    }

    public override fun hashCode(): Int {
      // The hash is the model's hash unchanged, so requests carrying equal models hash alike.
      var result = saveModel.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionEffectsFragmentToSaveAudioFragment(saveModel=$saveModel)"
    }
  }
}
