package splitinstall2;

import java.io.File;

/**
 * Adds a dex path element for a file to an Android class loader, through BaseDexClassLoader's
 * addDexPath.
 */
final class ElementMaker {
    boolean add(ClassLoader loader, File file) {
        try {
            // InvocationTargetException is also a ReflectiveOperationException, so an exception
            // inside addDexPath returns false too.
            loader.getClass().getMethod("addDexPath", String.class).invoke(loader, file.getPath());
            return true;
        } catch (ReflectiveOperationException exception) {
            return false;
        }
    }
}
