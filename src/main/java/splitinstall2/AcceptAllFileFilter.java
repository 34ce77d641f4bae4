/*
 * FileFilter whose accept returns true for every loader and file pair.
 */
package splitinstall2;

import java.io.File;

final class AcceptAllFileFilter implements FileFilter {
    public final boolean accept(Object loader, File sourceFile, File copyFile) {
        return true;
    }
}
