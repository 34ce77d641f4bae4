package splitinstall2;

import java.io.File;

/**
 * Decides whether a split file and its copy may be installed.
 */
interface FileFilter {
    /**
     * Returning false makes ClassLoaderPatcher.install return false without adding the file.
     */
    boolean accept(Object loader, File sourceFile, File copyFile);
}
