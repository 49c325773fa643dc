// Stand-in for Firebase Remote Config (not served on Maven Central). There is no Firebase server here:
// the defaults come from the app's XML resource, and "fetch" reads the values set on this machine, a
// Java properties file named by the system property firebase.remoteconfig.file or the environment
// variable FIREBASE_REMOTE_CONFIG_FILE (README, "Stand-ins"). With neither set, a fetch fails as it
// would offline and the defaults stay in force.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    static final String SOURCE_PROPERTY = "firebase.remoteconfig.file";
    static final String SOURCE_ENV = "FIREBASE_REMOTE_CONFIG_FILE";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        defaults.clear();
        defaults.putAll(DefaultsXmlParser.getDefaultsFromXml(applicationContext(), resourceId));
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> fetch() {
        String source = System.getProperty(SOURCE_PROPERTY, System.getenv(SOURCE_ENV));
        if (source == null || source.isEmpty()) {
            return Tasks.forException(new IOException("No remote config source is set on this machine"));
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(source)) {
            properties.load(in);
        } catch (IOException e) {
            Log.e("FirebaseRemoteConfig", "Fetch failed: " + e.getMessage());
            return Tasks.forException(e);
        }
        fetched.clear();
        for (String key : properties.stringPropertyNames()) {
            fetched.put(key, properties.getProperty(key));
        }
        return Tasks.forResult(null);
    }

    /** Activates the last fetched values; true when they differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized boolean getBoolean(String key) {
        String value = getString(key).trim();
        if (TRUE.matcher(value).matches()) {
            return true;
        }
        if (!FALSE.matcher(value).matches()) {
            Log.w("FirebaseRemoteConfig", "Value of " + key + " is not a boolean: " + value);
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    /** The application context, as the Firebase app would hold it. */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application is running", e);
        }
    }
}
