package splitinstall2;

import android.content.Context;

final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * The application context, or the context itself where it has none.
     */
    static Context getAppContext(Context context) {
        // Falls back because getApplicationContext can return null.
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }
}
