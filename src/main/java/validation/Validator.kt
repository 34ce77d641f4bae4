package validation

import app.device.Logger
import com.squareup.okhttp.HttpUrl

/**
 * Checks that a server name is an http or https address.
 */
object Validator {
    private val TAG = Validator::class.java.simpleName

    /**
     * Logs an invalid name, or throws when strict.
     */
    fun check(serverName: String, strict: Boolean): Boolean {
        // HttpUrl.parse returns null for anything but an http or https URL it can read.
        val valid = HttpUrl.parse(serverName) != null
        if (!valid) {
            // require throws IllegalArgumentException, so when strict the log line is never
            // reached.
            require(!strict) { "Invalid server name: $serverName" }
            Logger.logErrorWithTag(TAG, "Invalid server name: $serverName")
        }
        return valid
    }
}
