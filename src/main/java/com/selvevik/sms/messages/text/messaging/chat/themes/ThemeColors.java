package com.selvevik.sms.messages.text.messaging.chat.themes;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.theme.ThemePrefs;

/** The theme's colours as the home grid paints them, read from the theme settings. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's primary colour (grid backgrounds and shadows). */
    public static int getPrimaryColor(Context context) {
        return new ThemePrefs(context).getPrimaryColor();
    }

    /** The theme's secondary colour, its accent (folder circles). */
    public static int getSecondaryColor(Context context) {
        return new ThemePrefs(context).getAccentColor();
    }
}
