/*
 * Wraps the caller SharedPreferences file, which is opened lazily on first access through
 * ServiceProvider kind 0. It exposes a theme mode and generic boolean flags, and its reads swallow
 * exceptions and fall back to fixed values.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class CallerPreference {


    @NotNull
    private final Lazy sharedPreferencesDelegate;


    public CallerPreference(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // LazyThreadSafetyMode.NONE does no locking, so a concurrent first access from several
        // threads is not guarded.
        sharedPreferencesDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceProvider(context, 0));
    }

    public final int getThemeMode() {
        try {
            Object value = this.sharedPreferencesDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return ((SharedPreferences) value).getInt("callerThemeMode", 0);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reads as theme mode 0, the same value returned when nothing was stored.
            return 0;
        }
    }


    /**
     * apply writes asynchronously, so a read right after sees the new value in memory even though
     * it may not be on disk yet.
     */
    public final void putBoolean2(@NotNull String str, boolean z) {
        Object value = this.sharedPreferencesDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((SharedPreferences) value).edit().putBoolean(str, z).apply();
    }

    public final boolean getBoolean2(@NotNull String str, boolean z) {
        try {
            Object value = this.sharedPreferencesDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return ((SharedPreferences) value).getBoolean(str, z);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns false, not the caller's default z.
            return false;
        }
    }
}
