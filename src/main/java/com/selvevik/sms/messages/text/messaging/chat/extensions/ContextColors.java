package com.selvevik.sms.messages.text.messaging.chat.extensions;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.theme.ThemePrefs;

/** The theme colours the app drawer paints with, read from the theme settings. */
public final class ContextColors {
    private ContextColors() {
    }

    /** The theme's accent colour: the drawer's background when none is set, and its page dots. */
    public static int getThemeAccentColor(Context context) {
        return new ThemePrefs(context).getAccentColor();
    }

    /** The colour that marks the drawer's selected app (the search's top match). */
    public static int getSelectedColor(Context context) {
        return new ThemePrefs(context).getTextColor();
    }
}
