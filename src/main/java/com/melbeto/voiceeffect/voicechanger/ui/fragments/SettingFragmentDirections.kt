/*
 * Builds the navigation request from the settings screen to the language screen, carrying one
 * flag. The private NavDirections writes that flag into a new Bundle under "is_from_setting" on
 * each read of its arguments, and equality and hashing follow the flag alone.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.voiceeffect.voicechanger.R

public class SettingFragmentDirections private constructor() {
  public companion object {
    public fun actionToLanguage(isFromSetting: Boolean): NavDirections =
        ActionSettingToLanguage(isFromSetting)
  }

  private class ActionSettingToLanguage(
    private val isFromSetting: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingFragment_to_languageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_from_setting", this.isFromSetting)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSettingToLanguage) return false
      if (isFromSetting != other.isFromSetting) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is 1 for true and 0 for false, matching equals, which also compares only this
      // flag.
      var result = if (isFromSetting) 1 else 0
      return result
    }

    public override fun toString(): String =
        "ActionSettingFragmentToLanguageFragment(isFromSetting=$isFromSetting)"
  }
}
