package com.valnoto.libcheckupdateapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppUpdateModel {
    /**
     * Null when the JSON has no app_info key.
     */
    class Data {
        @SerializedName("app_info")
        @Expose
        val appInfo: List<AppInfo>? = null
    }

    /**
     * A key missing from the JSON leaves its field at "", 0 or false.
     */
    class AppInfo {
        @SerializedName("package_name")
        @Expose
        var packageName: String = ""

        @SerializedName("version")
        @Expose
        var version: Int = 0

        @SerializedName("force_update")
        @Expose
        var forceUpdate: Boolean = false

        @SerializedName("what_new")
        @Expose
        var whatNew: String = ""

        @SerializedName("new_package_name")
        @Expose
        var newPackageName: String = ""
    }
}
