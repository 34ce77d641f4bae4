package helper;

import android.util.Log;

/**
 * Helpers around a bound service.
 */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    /**
     * Reports that the service's binder died; owner may be null when nobody holds the connection.
     */
    public static void onBinderDied(Object owner) {
        // A null owner is logged as the text "null".
        Log.w("ServiceHelper", "Binder died, owner: " + owner);
    }

    /**
     * Throws a NullPointerException when an item has no storage path.
     */
    public static void checkStoragePath(Object path) {
        // Only null fails; an empty path passes.
        if (path == null) {
            throw new NullPointerException("storage path");
        }
    }
}
