/*
 * Holds the name of the picture preferences file and returns it through a static getter.
 */
package com.selvevik.sms.messages.text.messaging.chat.prefs3;

import org.jetbrains.annotations.NotNull;

public abstract class PicturePrefsKeys {

    @NotNull
    private static String PICTURE_PREFS = "PICTURE_PREFS";

    @NotNull
    public static String getPrefsName() {
        return PICTURE_PREFS;
    }
}
