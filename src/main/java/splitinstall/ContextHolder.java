package splitinstall;

import android.content.Context;

import inject.ValueProvider;

/**
 * Provides the Context that it was given.
 */
public final class ContextHolder implements ValueProvider {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        // The same object getContext returns, typed Object to fit ValueProvider.
        return context;
    }
}
