// Stand-in for Firebase Crashlytics (not served on Maven Central): there is no crash-report backend
// here, so the custom keys that the app sets are kept in memory and written to the log. README,
// "Stand-ins".
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, Object> customKeys = new LinkedHashMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, boolean value) {
        put(key, value);
    }

    public void setCustomKey(String key, String value) {
        put(key, value);
    }

    private synchronized void put(String key, Object value) {
        customKeys.put(key, value);
        Log.d("FirebaseCrashlytics", "key " + key + " = " + value);
    }
}
