/*
 * Holds an Android Context and an AppConfig in public final fields, set once by the constructor.
 */
package app.events;

import android.content.Context;

public final class ContextConfig implements com.google.firebase.f_2 {

    public final Context context;
    public final AppConfig config;

    public ContextConfig(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
    }

}
