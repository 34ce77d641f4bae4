/*
 * Gives static access to the app's default SharedPreferences. init stores a context and opens the
 * preferences once. Each getter and putter reruns init with the stored context while the
 * preferences are still null, so init must be called with a non-null context before any read or
 * write. Writes go through commit.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class PrefsHelper {
    /**
     * Kept only so later calls can rerun init; being static, it stays referenced as long as the
     * class is loaded.
     */
    private static Context context;
    private static SharedPreferences preferences;

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getString(key, defaultValue);
    }

    public static void init(Context appContext) {
        context = appContext;
        // A later init replaces the stored context but keeps the first preferences object, because
        // it opens preferences only while none exist.
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        }
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences == null) {
            init(context);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit writes to storage on the calling thread before it returns; its boolean result is
        // ignored here.
        editor.commit();
    }

    public static void putLong(String key, long value) {
        if (preferences == null) {
            init(context);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        if (preferences == null) {
            init(context);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
