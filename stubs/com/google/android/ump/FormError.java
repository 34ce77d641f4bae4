/* Stand-in for Google's User Messaging Platform (consent) SDK, not served by any registry: no consent form is required here. */
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
