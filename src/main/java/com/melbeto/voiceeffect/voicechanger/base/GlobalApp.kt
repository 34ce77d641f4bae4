package com.melbeto.voiceeffect.voicechanger.base

import android.app.Application
import ads2.AdMode
import ads2.AppConfig
import com.bazooka.networklibs.core.network.RestClient
import com.valnoto.libcheckupdateapp.model.AppConfigModel
import com.valnoto.libcheckupdateapp.viewmodel.AppConfigViewModel
import app.device.PrefsHelper
import app.device.SettingsStore
import app.device.ToastUtils
import app.helper.PrankLoader

/** The application: makes the start-up calls that the shared helpers need before first use. */
class GlobalApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        PrefsHelper.init(this)
        ToastUtils.setContext(this)
        SettingsStore.init(this)
        // The effects screen's background sounds, from assets/music to filesDir/SoundEnvironments.
        PrankLoader.copySoundEnvironments(this)
        requestAdFlowConfig()
    }

    // The remote ad-flow config picks the flow (AdMode by name) that the splash and screens read.
    private fun requestAdFlowConfig() {
        AppConfigViewModel().apply {
            init(RestClient.getServer(), "app_config", "", object : AppConfigViewModel.AppConfigListener {
                override fun onFinished(isSuccessful: Boolean, data: AppConfigModel.AppConfig?) {
                    AdMode.values().find { it.name.equals(data?.adFlowScript, true) }?.let { AppConfig.instance.flowState = it }
                }
            })
        }.requestAppConfig()
    }

    companion object {
        private lateinit var instance: GlobalApp

        fun getInstance(): GlobalApp = instance
    }
}
