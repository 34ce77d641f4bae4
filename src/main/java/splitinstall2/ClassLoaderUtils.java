/*
 * Static helpers that put a split's dex file and native library directories into an Android class
 * loader by calling its methods through reflection. install ignores copyFile and field and returns
 * ElementMaker's result, which is false when the reflective addDexPath call throws.
 */
package splitinstall2;

import android.util.Log;

import java.io.File;
import java.util.Collection;
import java.util.Set;

final class ClassLoaderUtils {
    private ClassLoaderUtils() {
    }

    static boolean install(ClassLoader loader, File sourceFile, File copyFile, boolean field) {
        return new ElementMaker().add(loader, sourceFile);
    }

    /**
     * Adds native library directories through BaseDexClassLoader's addNativePath.
     */
    static void addPaths(ClassLoader loader, Set paths) {
        // An empty set returns before any reflection, so nothing is invoked or logged.
        if (paths.isEmpty()) {
            return;
        }
        try {
            loader.getClass().getMethod("addNativePath", Collection.class).invoke(loader, paths);
        } catch (ReflectiveOperationException exception) {
            // A failed reflective call is logged and swallowed, so callers can't tell whether the
            // paths were added.
            Log.e("SplitCompat", "Error adding native library paths.", exception);
        }
    }
}
