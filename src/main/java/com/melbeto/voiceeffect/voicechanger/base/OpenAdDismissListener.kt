package com.melbeto.voiceeffect.voicechanger.base

/** Told true while a full-screen ad is on screen and false once it is gone. */
interface OpenAdDismissListener {
    fun onStateChanged(state: Boolean)
}
