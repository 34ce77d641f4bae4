/*
 * Builds a new SplitInstallPrefs on every get, taking the context from the wrapped provider; that
 * provider must be a ContextHolder, or the cast throws ClassCastException.
 */
package splitinstall;

import android.content.Context;

import inject.ValueProvider;

public final class SplitInstallPrefsProvider implements ValueProvider {
    private final ValueProvider delegate;

    public SplitInstallPrefsProvider(ValueProvider valueProvider) {
        this.delegate = valueProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder) this.delegate).getContext();
        return new SplitInstallPrefs(context);
    }
}
