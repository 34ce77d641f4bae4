/*
 * Keeps a set of module names under one key in the app's private shared preferences. Reading,
 * clearing and pruning each hold the class-wide lock, so these operations do not interleave, even
 * across instances. A read falls back to an empty set when the value is missing or reading throws.
 */
package splitinstall;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class SplitInstallPrefs {
    private final Context context;

    public SplitInstallPrefs(Context context) {
        this.context = context;
    }

    /**
     * Looked up on every call rather than cached; MODE_PRIVATE limits the file to this app.
     */
    private final SharedPreferences getPrefs() {
        return context.getSharedPreferences("playcore_split_install_internal", Context.MODE_PRIVATE);
    }

    public final Set getModulesToUninstall() {
        Set modules;
        synchronized (SplitInstallPrefs.class) {
            try {
                // The set comes straight from SharedPreferences, so callers should not change it
                // in place.
                Set stringSet = getPrefs().getStringSet("modules_to_uninstall_if_emulated", new HashSet());
                modules = stringSet;
                if (stringSet == null) {
                    modules = new HashSet();
                }
            } catch (Exception unused) {
                modules = new HashSet();
            }
        }
        return modules;
    }

    public final void clearModulesToUninstall() {
        synchronized (SplitInstallPrefs.class) {
            // apply queues the write and returns; the lock covers only queuing the edit, not the
            // disk write.
            getPrefs().edit().putStringSet("modules_to_uninstall_if_emulated", new HashSet()).apply();
        }
    }

    // Writes the remaining modules back only when at least one was removed.
    final void removeModulesToUninstall(Collection collection) {
        synchronized (SplitInstallPrefs.class) {
            // getModulesToUninstall takes the same class lock again, which Java allows for the
            // thread that already holds it.
            Set modulesToUninstall = getModulesToUninstall();
            HashSet hashSet = new HashSet();
            boolean removed = false;
            for (Object obj : modulesToUninstall) {
                // Example: stored {a, b, c} with collection [b] writes back {a, c}; collection [d]
                // removes nothing, so nothing is written.
                if (collection.contains((String) obj)) {
                    removed = true;
                } else {
                    hashSet.add((String) obj);
                }
            }
            if (removed) {
                try {
                    getPrefs().edit().putStringSet("modules_to_uninstall_if_emulated", hashSet).apply();
                } catch (Exception unused) {
                }
            }
        }
    }
}
