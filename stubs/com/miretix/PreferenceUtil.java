// Stand-in for the push-engagement SDK whose classes the code names com.miretix (not served by any registry
// reachable here): the SDK's settings store, kept in the app's SharedPreferences. The short obfuscated names
// are the ones the app's files call. README, "Stand-ins".
package com.miretix;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil {
    private static PreferenceUtil instance;
    private final SharedPreferences preferences;

    private PreferenceUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("mireTix", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtil(context);
        }
        return instance;
    }

    /** getInstance. */
    public static PreferenceUtil eyd3OXAZgV(Context context) {
        return getInstance(context);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getStringData(String key) {
        return preferences.getString(key, "");
    }

    public void setStringData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The string stored under key, or "". */
    public String SJowARcXwM(String key) {
        return getStringData(key);
    }

    /** Stores a string. */
    public void OooO0o0(String key, String value) {
        setStringData(key, value);
    }

    /** The flag stored under key, or false. */
    public boolean HISPj7KHQ7(String key) {
        return preferences.getBoolean(key, false);
    }

    /** Stores a flag. */
    public void OooO00o(String key, boolean value) {
        putBoolean(key, value);
    }

    /** Stores a number of milliseconds. */
    public void OooO0OO(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }

    /** Stores a count. */
    public void OooO0O0(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    /** The account id ("pid") the SDK registered with; "" while it has none. */
    public String OyIbF7L6XB() {
        return getStringData("pid");
    }

    /** The notification sound chosen for pushes; "" for the default. */
    public String cWbN6pumKk() {
        return getStringData("soundName");
    }
}
