package splitinstall2;

import java.io.File;
import java.util.Set;

/**
 * Puts split files and native library paths into a class loader.
 */
interface LoaderAdapter {
    /**
     * True means the file was added to the loader.
     */
    boolean install(ClassLoader loader, File sourceFile, File copyFile, boolean field);

    void addPaths(ClassLoader loader, Set paths);
}
