package com.selvevik.sms.messages.text.messaging.chat.grid;

import com.selvevik.sms.messages.text.messaging.chat.enums.EnumEntries;
import com.selvevik.sms.messages.text.messaging.chat.util.AppLog;

public enum GridAlignment {
    LEFT,
    MIDDLE,
    RIGHT;

    /**
     * Built from values(), so reordering the constants changes every entry's ordinal.
     */
    private static final EnumEntries ENTRIES = AppLog.entriesOf(values());

    GridAlignment() {
    }
}
