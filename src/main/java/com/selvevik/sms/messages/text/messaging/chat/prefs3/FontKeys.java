/*
 * Holds the preference key for the system-font choice and returns it through a static getter.
 */
package com.selvevik.sms.messages.text.messaging.chat.prefs3;

import org.jetbrains.annotations.NotNull;

public abstract class FontKeys {

    @NotNull
    private static final String IS_SYSTEM_FONT = "isSystemFont";

    @NotNull
    public static String getIsSystemFontKey() {
        return IS_SYSTEM_FONT;
    }
}
