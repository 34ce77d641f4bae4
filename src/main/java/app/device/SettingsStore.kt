package app.device

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Key/value store behind the purchase flags, kept in its own shared preferences file. init must
 * run once with a context (the application's) before the first read or write.
 */
object SettingsStore {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("settings_store", Context.MODE_PRIVATE)
    }

    suspend fun writeBoolean(key: String, value: Boolean) = withContext(Dispatchers.IO) {
        preferences.edit().putBoolean(key, value).commit()
    }

    /**
     * Null when the key was never written.
     */
    suspend fun readPreference(key: String): Boolean? = withContext(Dispatchers.IO) {
        if (preferences.contains(key)) preferences.getBoolean(key, false) else null
    }
}
