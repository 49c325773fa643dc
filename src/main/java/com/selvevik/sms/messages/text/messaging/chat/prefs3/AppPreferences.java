/*
 * Reads and writes typed values in one SharedPreferences instance, which a ServiceProvider built
 * from the context supplies the first time getSharedPreferences is called. Every write goes
 * through edit() and apply(). Most getters catch any exception, print it and return a fixed
 * fallback such as "", false, 0 or 0.0f, not the caller's default. The notification wake and
 * preview settings keep a global key and optional per-id keys, and a per-id read falls back to the
 * global value.
 */
package com.selvevik.sms.messages.text.messaging.chat.prefs3;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvevik.sms.messages.text.messaging.chat.caller2.ServiceProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class AppPreferences {

    /**
     * Uses LazyThreadSafetyMode.NONE, so there is no locking: Kotlin leaves the result undefined
     * if two threads trigger the first access at the same time.
     */
    @NotNull
    private final Lazy sharedPreferencesLazy;

    public AppPreferences(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sharedPreferencesLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceProvider(context, 3));
    }

    public final SharedPreferences getSharedPreferences() {
        Object value = sharedPreferencesLazy.getValue();
        // Throws NullPointerException if the provider produced null, before the cast is attempted.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public final void putString2(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so no success or
        // failure is reported back.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public final String getString2(String key, String defaultValue) {
        String str;
        try {
            // A key that holds a non-string value makes getString throw ClassCastException, which
            // lands in the catch below.
            str = getSharedPreferences().getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the result is "", not defaultValue.
            str = "";
        }
        return str;
    }

    public final boolean getBooleanWithDefault(String key, boolean defaultValue) {
        boolean result;
        try {
            result = getSharedPreferences().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the result is false even when defaultValue is true.
            result = false;
        }
        return result;
    }

    /** The stored string, or null when the key is unset (callers supply their own fallback). */
    public final String getString(String key) {
        return getString2(key, null);
    }

    public final String getStringOrEmpty(String key) {
        String str = "";
        try {
            // An unset key and a failed read both give "", so the two cases cannot be told apart.
            str = getSharedPreferences().getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public final void setNotificationWake(long notificationId, boolean isWake) {
        // Id 0 writes the global key; id 42, for example, writes "notification_wake_42".
        if (notificationId == 0) {
            getSharedPreferences().edit().putBoolean("notification_wake", isWake).apply();
        } else {
            getSharedPreferences().edit().putBoolean("notification_wake_" + notificationId, isWake).apply();
        }
    }

    public final void putFloat2(String key, float value) {
        getSharedPreferences().edit().putFloat(key, value).apply();
    }

    public final float getFloat2(String key, float defaultValue) {
        float result;
        try {
            result = getSharedPreferences().getFloat(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the result is 0.0f, not defaultValue.
            result = 0.0f;
        }
        return result;
    }

    public final int getIntDefaultOne(String key) {
        int result;
        try {
            // An unset key gives 1, but a failed read gives 0.
            result = getSharedPreferences().getInt(key, 1);
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * The value comes before the key here, unlike putString2 and putFloat2.
     */
    public final void putInt2(int value, String key) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public final int getIntWithDefault(int defaultValue, String key) {
        int result;
        try {
            // On failure the result is 0, not defaultValue.
            result = getSharedPreferences().getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    public final void putLong2(long value, String key) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    public final void putBoolean3(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    /** The name that most callers use (sync, the guide, conversation info): stores as putBoolean3 does. */
    public final void putBoolean(String key, boolean value) {
        putBoolean3(key, value);
    }

    public final boolean getBoolean3(String key) {
        boolean result = false;
        try {
            result = getSharedPreferences().getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // A per-id value falls back to the global setting.
    public final boolean isNotificationWake(long notificationId) {
        // The global flag is read first so it can serve as the default for the per-id key. With
        // the global flag true and no "notification_wake_7" key, id 7 gives true.
        boolean globalWake = getBooleanWithDefault("notification_wake", false);
        if (notificationId == 0) {
            return globalWake;
        }
        return getBooleanWithDefault("notification_wake_" + notificationId, globalWake);
    }

    public final int getNotificationPreviews(long notificationId) {
        // The global preview value defaults to 0. If it is 2 and "notification_previews_5" is
        // unset, id 5 gives 2.
        int intWithDefault = getIntWithDefault(0, "notification_previews");
        if (notificationId == 0) {
            return intWithDefault;
        }
        return getIntWithDefault(intWithDefault, "notification_previews_" + notificationId);
    }
}
