/*
 * Wraps a play time number and turns it into display text: 0 gives the off string, and any other
 * value is formatted into the time string.
 */
package com.melbeto.voiceeffect.voicechanger.models

import android.content.Context
import com.melbeto.voiceeffect.voicechanger.R

data class TimePlayModel(
    var time: Int = 0
) {
    fun getTimeString(context: Context): String {
        return if (time == 0)
            context.resources.getString(R.string.time_play_string_off)
        else
            context.resources.getString(
                R.string.time_play_string,
                time
            )
    }
}
