package splitinstall2;

import java.io.File;
import java.lang.reflect.Field;

final class ClassLoaderPatcher {
    private ClassLoaderPatcher() {
    }

    /**
     * A file that one of the loader's dex path elements already names, in its field fieldName,
     * counts as installed; any other is added when the filter accepts it.
     */
    static boolean install(ClassLoader loader, File sourceFile, File copyFile, boolean field, ElementMaker maker,
                           String fieldName, FileFilter filter) {
        // A file that is already present returns true without consulting the filter, so repeat
        // installs add nothing.
        if (contains(loader, sourceFile, fieldName)) {
            return true;
        }
        if (!filter.accept(loader, sourceFile, copyFile)) {
            return false;
        }
        return maker.add(loader, sourceFile);
    }

    private static boolean contains(ClassLoader loader, File file, String fieldName) {
        try {
            Object pathList = readField(loader, "pathList");
            // pathList and dexElements are fields of the platform's dex class loader. A loader
            // without them falls into the catch and counts as empty.
            for (Object element : (Object[]) readField(pathList, "dexElements")) {
                if (file.equals(readField(element, fieldName))) {
                    return true;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException exception) {
            // Not a dex class loader: nothing is installed in it yet.
        }
        return false;
    }

    private static Object readField(Object target, String name) throws ReflectiveOperationException {
        // Walks up the hierarchy, because these fields are declared on a superclass of the
        // loader's own class.
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                // Needed because the fields are private.
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException exception) {
                // Look in the superclass.
            }
        }
        throw new NoSuchFieldException(name);
    }
}
