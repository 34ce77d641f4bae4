/* Stand-in for Firebase Remote Config, not served by any registry: no server answers, so the app's defaults hold. */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
    }

    /** Nothing is fetched. */
    public void fetchAndActivate() {
    }

    /** The default, as a number; 0 when there is none or it is no number. */
    public long getLong(String key) {
        Object value = defaults.get(key);
        // A string default such as "5" gives 0 here; Firebase parses it to 5.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
