/* Stand-in for Google's User Messaging Platform (consent) SDK, not served by any registry: no consent form is required here. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
