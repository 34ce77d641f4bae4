package com.melbeto.voiceeffect.voicechanger.base

import android.app.Application
import app.device.PrefsHelper
import app.device.SettingsStore
import app.device.ToastUtils

/** The application: makes the start-up calls that the shared helpers need before first use. */
class GlobalApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        PrefsHelper.init(this)
        ToastUtils.setContext(this)
        SettingsStore.init(this)
    }

    companion object {
        private lateinit var instance: GlobalApp

        fun getInstance(): GlobalApp = instance
    }
}
