/*
 * Lists the five icon shapes and exposes them through getEntries as one entries list, built from
 * values() once when the enum class initializes.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum IconShape {
    CIRCLE,
    ROUNDED_SQUARE,
    CYLINDER,
    SQUIRCLE,
    ORIGINAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
