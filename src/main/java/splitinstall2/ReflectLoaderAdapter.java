/*
 * LoaderAdapter that passes both install and addPaths, with their arguments unchanged, straight to
 * ClassLoaderUtils, without going through ClassLoaderPatcher.
 */
package splitinstall2;

import java.io.File;
import java.util.Set;

final class ReflectLoaderAdapter implements LoaderAdapter {

    public final boolean install(ClassLoader loader, File sourceFile, File copyFile, boolean field) {
        return ClassLoaderUtils.install(loader, sourceFile, copyFile, field);
    }

    public final void addPaths(ClassLoader loader, Set paths) {
        ClassLoaderUtils.addPaths(loader, paths);
    }
}
