package com.selvevik.sms.messages.text.messaging.chat.extensions;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.theme.ThemePrefs;

/** Colours of the launcher lists, read from the theme settings. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The text colour the user's theme sets for app labels. */
    public static int getTextColor(Context context) {
        return new ThemePrefs(context).getTextColor();
    }
}
