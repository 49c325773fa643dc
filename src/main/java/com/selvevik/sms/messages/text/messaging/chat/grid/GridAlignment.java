/*
 * Three alignment constants, with their entries list cached once from values() at class load.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GridAlignment {
    LEFT,
    MIDDLE,
    RIGHT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    GridAlignment() {
    }
}
