// Stand-in for the push-engagement SDK whose classes the code names com.miretix (not served by any registry
// reachable here). There is no engagement server: initialising records the app's context, user properties and
// events are kept in the SDK's settings store, and nothing is sent or shown. README, "Stand-ins".
package com.miretix;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class mireTix {
    public static Context appContext;
    /** A banner image resource for expanded pushes; 0 for none. */
    public static int bannerImage;

    private mireTix() {
    }

    public static Builder initialize(Context context) {
        appContext = context.getApplicationContext();
        return new Builder(appContext);
    }

    public static void addUserProperty(HashMap<String, Object> properties) {
        store("userPropertiesData", properties);
    }

    public static void addEvent(String name, HashMap<String, Object> data) {
        if (appContext == null) {
            return;
        }
        PreferenceUtil preferences = PreferenceUtil.getInstance(appContext);
        preferences.setStringData("eventLocalDataEN", name);
        preferences.setStringData("eventLocalDataEV", new JSONObject(data).toString());
    }

    public static void setSubscription(Boolean enabled) {
        if (appContext != null) {
            PreferenceUtil.getInstance(appContext).putBoolean("isSubscribed", enabled != null && enabled);
        }
    }

    /** No engagement server to register with: the token stays unregistered. */
    public static void registerToken() {
        Log.d("mireTix", "registerToken: no engagement server");
    }

    private static void store(String key, Map<String, Object> values) {
        if (appContext == null) {
            return;
        }
        PreferenceUtil preferences = PreferenceUtil.getInstance(appContext);
        JSONObject stored;
        try {
            String old = preferences.getStringData(key);
            stored = old.isEmpty() ? new JSONObject() : new JSONObject(old);
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                stored.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            Log.e("mireTix", "Could not store " + key, e);
            return;
        }
        preferences.setStringData(key, stored.toString());
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }
    }
}
