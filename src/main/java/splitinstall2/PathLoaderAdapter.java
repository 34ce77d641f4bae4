/*
 * LoaderAdapter that installs through ClassLoaderPatcher with a new ElementMaker, the name "path"
 * and an AcceptAllFileFilter, and adds paths through ClassLoaderUtils.
 */
package splitinstall2;

import java.io.File;
import java.util.Set;

final class PathLoaderAdapter implements LoaderAdapter {

    public final boolean install(ClassLoader loader, File sourceFile, File copyFile, boolean field) {
        return ClassLoaderPatcher.install(loader, sourceFile, copyFile, field, new ElementMaker(), "path", new AcceptAllFileFilter());
    }

    public final void addPaths(ClassLoader loader, Set paths) {
        ClassLoaderUtils.addPaths(loader, paths);
    }
}
