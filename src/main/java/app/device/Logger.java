/*
 * Wraps android.util.Log behind one process-wide switch. Every method checks enabled before it
 * logs, and setLogEnabled changes the switch for all callers at once.
 */
package app.device;

import android.util.Log;

public abstract class Logger {
    private static String tag = "BAZOOKA";
    private static boolean enabled = true;

    public static void logDebug(String message) {
        if (enabled) {
            // Prefixing "" turns a null message into the text "null", so Log always gets a
            // non-null string.
            Log.d(tag, "" + message);
        }
    }

    public static void logDebugWithTag(String tag, String message) {
        if (enabled) {
            Log.d(tag, "" + message);
        }
    }

    public static void logError(String message) {
        if (enabled) {
            Log.e(tag, "" + message);
        }
    }

    public static void logErrorWithTag(String tag, String message) {
        if (enabled) {
            Log.e(tag, "" + message);
        }
    }

    public static void logInfo(String message) {
        if (enabled) {
            Log.i(tag, "" + message);
        }
    }

    public static void logInfoWithTag(String tag, String message) {
        if (enabled) {
            Log.i(tag, "" + message);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    /**
     * Unlike the other levels, warnings have no default-tag form and always use the tag passed in.
     */
    public static void logWarning(String tag, String message) {
        if (enabled) {
            Log.w(tag, "" + message);
        }
    }
}
