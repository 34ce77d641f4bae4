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
        Log.w("ServiceHelper", "Binder died, owner: " + owner);
    }
}
