package com.valnoto.libcheckupdateapp.api

import com.bazooka.networklibs.core.network.NetResponse
import com.valnoto.libcheckupdateapp.model.AppConfigModel
import com.valnoto.libcheckupdateapp.model.AppUpdateModel
import retrofit.Call
import retrofit.http.GET
import retrofit.http.Path

/**
 * The update server's JSON files, each named by its path under the server address.
 */
interface APIService {
    /**
     * The whole relative file path fills the one {path} segment. The two calls differ only in how
     * the body is parsed.
     */
    @GET("{path}")
    fun getAdFlowScriptFirstTime(@Path("path") path: String): Call<NetResponse<AppConfigModel.Data?>>?

    @GET("{path}")
    fun getAppUpdateInfo(@Path("path") path: String): Call<NetResponse<AppUpdateModel.Data?>>?
}
