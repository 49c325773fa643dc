/*
 * Reads theme settings from the private shared-preferences file "Prefs". Each getter falls back to
 * a default when its key was never written: a color resource for the colors, and the platform
 * version for the system-theme flag.
 */
package com.selvevik.sms.messages.text.messaging.chat.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThemePrefs {
    @NotNull
    private final Context context;
    private final SharedPreferences prefs;

    public ThemePrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The preferences file is opened once, here, and reused by every getter.
        prefs = context.getSharedPreferences("Prefs", ThemeConstants.DEFAULT_MODE);
    }

    public final boolean isUsingSystemTheme() {
        SharedPreferences prefs = this.prefs;
        int defaultMode = ThemeConstants.DEFAULT_MODE;
        // If the key was never written, the default is true on Android 12 (API 31) and later. On
        // API 30 with no stored value, the result is false.
        return prefs.getBoolean("is_using_system_theme", Build.VERSION.SDK_INT >= Build.VERSION_CODES.S);
    }

    /**
     * Each color is a stored int. If a key holds a value of another type, SharedPreferences.getInt
     * throws ClassCastException rather than returning the default.
     */
    public final int getTextColor() {
        return prefs.getInt("text_color", context.getColor(R.color.default_text_color));
    }

    public final int getAccentColor() {
        return prefs.getInt("accent_color", context.getColor(R.color.default_accent_color));
    }

    public final int getBackgroundColor() {
        return prefs.getInt("background_color", context.getColor(R.color.default_background_color));
    }

    public final int getPrimaryColor() {
        return prefs.getInt("primary_color_2", context.getColor(R.color.default_primary_color));
    }
}
