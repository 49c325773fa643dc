/*
 * Wraps the private SharedPreferences file named "messenger" with string read, write and remove
 * operations. Writes use apply, so the in-memory values change at once and reach disk
 * asynchronously. Every key and value passed in must be non-null, or the Intrinsics checks throw.
 */
package com.selvevik.sms.messages.text.messaging.chat.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreferenceStore {
    @NotNull
    private static final String SHARED_PREFS_NAME = "messenger";
    @NotNull
    private final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.sharedPreferences = sharedPreferences;
    }

    public final String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "defaultValue");
        String string = this.sharedPreferences.getString(str, str2);
        // A null result is turned into an empty string, so callers never get null.
        if (string == null) {
            return "";
        }
        return string;
    }

    public final void remove(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.remove(str);
        edit.apply();
    }

    public final void putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "stringValue");
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(str, str2);
        edit.apply();
    }
}
