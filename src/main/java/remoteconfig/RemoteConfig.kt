package remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Values set from the Firebase console, with the app's defaults where none came. */
class RemoteConfig private constructor(private val config: FirebaseRemoteConfig) {

    /** Sets the defaults; with fetch, also asks the server for newer values. */
    fun withDefaults(fetch: Boolean, defaults: HashMap<String, Any>): RemoteConfig {
        // Neither call is awaited. Reads made right after this return the defaults or values
        // activated earlier.
        config.setDefaultsAsync(defaults)
        if (fetch) {
            config.fetchAndActivate()
        }
        return this
    }

    /**
     * Returns the default, or 0 when no default was given either.
     */
    fun getLong(key: String): Long = config.getLong(key)

    companion object {
        private var instance: RemoteConfig? = null

        // Every instance wraps the same default FirebaseRemoteConfig; context isn't read.
        fun getInstance(context: Context): RemoteConfig =
            instance ?: RemoteConfig(FirebaseRemoteConfig.getInstance()).also { instance = it }
    }
}
