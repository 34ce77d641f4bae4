/*
 * Fetches an app configuration from a JSON endpoint and reports the outcome through a listener.
 * init must run before requestAppConfig, because it sets the lateinit listener and the action name
 * that the request path is built from. The network callback then calls onFinished exactly once per
 * answer, and it passes the config only when its adFlowScript is non-empty.
 */
package com.valnoto.libcheckupdateapp.viewmodel

import androidx.lifecycle.ViewModel
import app.device.Logger
import com.bazooka.networklibs.core.network.NetResponse
import com.bazooka.networklibs.core.network.NetworkCallback
import com.bazooka.networklibs.core.network.NetworkError
import com.bazooka.networklibs.core.network.RestClientTimeout
import com.valnoto.libcheckupdateapp.api.APIService
import com.valnoto.libcheckupdateapp.model.AppConfigModel
import validation.Validator

class AppConfigViewModel : ViewModel() {
    private val TAG = AppConfigViewModel::class.java.simpleName
    private var mServerApiCode = ""
    private var mApiAction = ""
    /**
     * Internal, so code in the same module can replace the listener after init.
     */
    internal lateinit var mAppConfigListener: AppConfigListener

    interface AppConfigListener {
        /**
         * data defaults to null, so failure paths pass only false.
         */
        fun onFinished(
            isSuccessful: Boolean,
            data: AppConfigModel.AppConfig? = null,
        )
    }

    fun init(serverName: String, apiAction: String, serverCode: String, listener: AppConfigListener) {
        Validator.check(serverName, false)
        mServerApiCode = serverCode
        mApiAction = apiAction
        mAppConfigListener = listener
    }

    /**
     * The request path is the action name plus ".json", so action "config" requests "config.json".
     * The call is asynchronous, and the result arrives later on the callback.
     */
    fun requestAppConfig() {
        (RestClientTimeout.getInstance(APIService::class.java, 3).customService as APIService)
            .getAdFlowScriptFirstTime("$mApiAction.json")?.enqueue(object : NetworkCallback<NetResponse<AppConfigModel.Data?>>() {
                // Network errors are only logged and reported as a plain failure, with no retry.
                override fun onFailed(error: NetworkError) {
                    Logger.logDebugWithTag(TAG, error.message.toString())
                    mAppConfigListener.onFinished(false)
                }

                override fun onSuccess(response: NetResponse<AppConfigModel.Data?>?) {
                    // Any missing layer (response, data, appConfig) and an empty adFlowScript all
                    // map to the same failure result, so listeners cannot tell them apart.
                    response?.let {
                        response.data?.let {
                            it.appConfig?.let { data ->
                                if (!data.adFlowScript.isNullOrEmpty()) {
                                    mAppConfigListener.onFinished(true, data)
                                } else {
                                    mAppConfigListener.onFinished(false)
                                }
                            } ?: run {
                                mAppConfigListener.onFinished(false)
                            }
                        } ?: run {
                            mAppConfigListener.onFinished(false)
                        }
                    } ?: run {
                        mAppConfigListener.onFinished(false)
                    }
                }
            })
    }
}
