package com.selvevik.sms.messages.text.messaging.chat.sections;

import com.selvevik.sms.messages.text.messaging.chat.entries.EnumEntryList;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;

public enum SectionType {
    SUGGESTIONS,
    PROMOTIONS;

    /**
     * This is built once from values(), so its order follows declaration order. Reordering the
     * constants reorders it.
     */
    private static final EnumEntryList ENTRIES = AppLog.createEntries(values());

    private SectionType() {
    }
}
