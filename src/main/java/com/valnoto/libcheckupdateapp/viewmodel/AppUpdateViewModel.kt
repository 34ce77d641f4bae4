/*
 * Checks whether the installed app is outdated against a list of app entries, which is fetched
 * from a JSON endpoint or read from a local cache file. After init, checkUpdateApp compares a
 * remote config number with the one saved in preferences. A higher remote number, or a missing
 * cache, triggers a request; a successful answer is cached and then checked through checkAppInfo,
 * the same way cached data is checked.
 */
package com.valnoto.libcheckupdateapp.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.device.Logger
import app.device.PrefsHelper
import app.device.StringUtils
import com.bazooka.networklibs.core.network.NetResponse
import com.bazooka.networklibs.core.network.NetworkCallback
import com.bazooka.networklibs.core.network.NetworkError
import com.bazooka.networklibs.core.network.RestClient
import com.valnoto.libcheckupdateapp.api.APIService
import com.valnoto.libcheckupdateapp.model.AppUpdateModel
import com.valnoto.libcheckupdateapp.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import remoteconfig.RemoteConfig
import validation.Validator
import java.io.File

class AppUpdateViewModel : ViewModel() {
    internal val TAG = AppUpdateViewModel::class.java.simpleName
    private lateinit var mAppUpdateListener: AppUpdateListener

    private var mServerApiCode = ""
    private var mApiAction = ""
    private var mAppId = ""
    private var mVersionCode = 1

    interface AppUpdateListener {
        fun showUpdateDialog(context: Context, data: AppUpdateModel.AppInfo)
    }

    fun init(appId: String, serverName: String, apiAction: String, serverCode: String, versionCode: Int, listener: AppUpdateListener) {
        Validator.check(serverName, false)
        mAppId = appId
        mServerApiCode = serverCode
        mApiAction = apiAction
        mVersionCode = versionCode
        mAppUpdateListener = listener
    }

    /**
     * Stops at the first entry whose package name equals mAppId and shows the dialog only if that
     * entry's version is higher. For example, installed 5 with listed 7 shows it, while listed 5
     * does not. A null list or no match does nothing.
     */
    internal fun checkAppInfo(context: Context, dataList: List<AppUpdateModel.AppInfo>?) {
        dataList?.let {
            for (data in dataList) {
                if (data.packageName.equals(mAppId)) {
                    if (mVersionCode < data.version) {
                        mAppUpdateListener.showUpdateDialog(context, data)
                    }
                    break
                }
            }
        }
    }

    /**
     * With nothing saved, the stored value is 0 and the remote default is 1, so the first check on
     * a fresh install finds 1 > 0 and requests the list.
     */
    private fun checkFirebaseDataVersion(context: Context): Boolean {
        val firebaseConfig = RemoteConfig.getInstance(context).withDefaults(false, getDefaultValues())
        val appVersionCurrent = firebaseConfig.getLong("REQUEST_CHECK_UPDATE_APP_APP_VERSION")
        val appVersionCache = PrefsHelper.getLong("version_app_info", 0L)

        return appVersionCurrent > appVersionCache
    }

    private fun getDefaultValues(): HashMap<String, Any> {
        val defaultValues = HashMap<String, Any>()
        defaultValues["REQUEST_CHECK_UPDATE_APP_APP_VERSION"] = 1
        return defaultValues
    }

    internal fun getFirebaseDataVersion(context: Context): Long {
        val firebaseConfig = RemoteConfig.getInstance(context).withDefaults(false, getDefaultValues())
        return firebaseConfig.getLong("REQUEST_CHECK_UPDATE_APP_APP_VERSION")
    }

    /**
     * Returns true for any non-empty cached file, even when parsing yields no list, and that
     * result keeps checkUpdateApp from falling back to the network. A missing or empty file
     * returns false.
     */
    private fun readCache(context: Context): Boolean {
        val gson = Gson()
        val listType = object : TypeToken<List<AppUpdateModel.AppInfo>?>() {

        }.type
        FileUtils.readCacheFromFile(context, "app_version.json")?.let {
            if (it.isNotEmpty()) {
                val appUpdateData: List<AppUpdateModel.AppInfo>? = gson.fromJson(it, listType)
                checkAppInfo(context, appUpdateData)
                return true
            }
        }
        return false
    }

    private fun requestUpdateAppAPI(context: Context) {
        (RestClient.getInstance(APIService::class.java).customService as APIService)
            .getAppUpdateInfo("$mApiAction.json")?.enqueue(object : NetworkCallback<NetResponse<AppUpdateModel.Data?>>() {
                // Failures are only logged, so no dialog appears and the cache is left as it was.
                override fun onFailed(error: NetworkError) {
                    Logger.logDebugWithTag(TAG, error.message.toString())
                }

                override fun onSuccess(response: NetResponse<AppUpdateModel.Data?>?) {
                    val gson = Gson()
                    // An answer without its list is not cached, so the next start asks again.
                    if (response?.data?.appInfo != null) {
                        try {
                            // cacheJsonToFile writes straight into JsonCache without creating it,
                            // so the folder is made here first.
                            val dir = File(FileUtils.getPathFileDir(context), "/JsonCache/")
                            if (!dir.exists()) {
                                dir.mkdirs()
                            }
                            FileUtils.cacheJsonToFile(context, gson.toJson(response?.data?.appInfo), "app_version.json")
                            // Saving the current remote number marks the cache as fresh, so
                            // checkFirebaseDataVersion returns false until the remote value
                            // increases.
                            PrefsHelper.putLong("version_app_info", getFirebaseDataVersion(context))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    checkAppInfo(context, response?.data?.appInfo)
                }
            })
    }

    fun checkUpdateApp(context: Context) {
        if (StringUtils.isNetworkAvailable(context)) {
            if (checkFirebaseDataVersion(context)) {
                requestUpdateAppAPI(context)
            } else {
                if (!readCache(context)) {
                    requestUpdateAppAPI(context)
                }
            }
        } else {
            // Offline, the cache is the only source; if it is absent, nothing is shown.
            readCache(context)
        }
    }
}
