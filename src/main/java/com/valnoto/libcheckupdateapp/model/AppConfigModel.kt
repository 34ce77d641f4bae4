/*
 * Describes the JSON reply of an app-config request for Gson: a meta block with a message and a
 * success code, and a data block holding the app config with an ad flow script and a list of named
 * ad keys. Each SerializedName gives the JSON key, and Expose marks the field for Gson builders
 * that require it.
 */
package com.valnoto.libcheckupdateapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AppConfigModel {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null


    class Meta {
        @SerializedName("message")
        @Expose
        var message: Any? = null

        @SerializedName("success")
        @Expose
        var success: Int? = null
    }

    class Data {
        @SerializedName("app_config")
        @Expose
        val appConfig: AppConfig? = null
    }

    class AppConfig {
        @SerializedName("ad_flow_script")
        @Expose
        val adFlowScript: String? = null

        @SerializedName("ad_key")
        @Expose
        private val adKey: List<AdKey> = ArrayList()

        val adKeyList: List<AdKey>
            get() {
                return adKey
            }
    }

    class AdKey {
        @SerializedName("name")
        @Expose
        var name: String = ""

        @SerializedName("key")
        @Expose
        var key: String = ""
        val adKey: String
            get() = key
        val adName: String
            get() = name

        override fun toString(): String {
            return "AdKey(name='$name', key='$key')"
        }

        constructor()
        constructor(adName: String, adKey: String) {
            this.name = adName
            this.key = adKey
        }
    }
}
