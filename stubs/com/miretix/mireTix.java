// Stand-in for the push-engagement SDK whose classes the code names com.miretix (not served by any registry
// reachable here). There is no engagement server: initialising records the app's context, user properties and
// events are kept in the SDK's settings store, and nothing is sent or shown. README, "Stand-ins".
package com.miretix;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class mireTix {
    public static Context appContext;
    /** A banner image resource for expanded pushes; 0 for none. */
    public static int bannerImage;

    /** Whether the app's start of the SDK went through (OooOO0o). */
    public static boolean started;
    /** The builder that the app's start handed in (OooOOO), with the app's notification listener. */
    public static Builder builder;
    /** Analytics trackers the app registered (OooOO0O); no event ever reaches them here. */
    public static final List<Object> trackers = new ArrayList<>();

    private mireTix() {
    }

    /** Completes the start with the builder the app filled in; there is no server to contact. */
    public static void OooOOO(Builder filled) {
        builder = filled;
    }

    /** Records whether the app's start of the SDK succeeded. */
    public static void OooOO0o(boolean success) {
        started = success;
    }

    /** Keeps the app context after the token is registered. */
    public static void OooOOo0(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Registers an analytics tracker for the SDK's events; the stand-in raises none. */
    public static void OooOO0O(Object tracker) {
        trackers.add(tracker);
    }

    /** Would fetch the engagement campaigns; there is no engagement server. */
    public static void OooOOO0() {
        Log.d("mireTix", "campaign fetch: no engagement server");
    }

    /** The SDK's inbox sync: nothing to sync without a server. */
    public static Sync OooOO0() {
        return new Sync();
    }

    public static final class Sync {
        public void HISPj7KHQ7() {
            Log.d("mireTix", "sync: no engagement server");
        }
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
        /** The app's notification listener; the stand-in shows no push, so it is never called. */
        public Object Wja3o2vx62;

        Builder(Context context) {
            this.context = context;
        }
    }
}
