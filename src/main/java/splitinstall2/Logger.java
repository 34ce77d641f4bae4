/*
 * Formats each message with Locale.US before it reaches Log.d or Log.e, so numbers read the same
 * whatever the device locale is; error also passes the throwable so its stack trace is logged.
 */
package splitinstall2;

import android.util.Log;

import java.util.Locale;

/**
 * Logs under one tag; messages are String.format patterns.
 */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }

    public void error(Throwable throwable, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), throwable);
    }
}
