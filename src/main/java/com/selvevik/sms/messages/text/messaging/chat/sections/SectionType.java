/*
 * Two constants, SUGGESTIONS and PROMOTIONS, give an AppSectionModel its kind; ENTRIES wraps
 * values() in declaration order.
 */
package com.selvevik.sms.messages.text.messaging.chat.sections;

import kotlin.enums.EnumEntries;

public enum SectionType {
    SUGGESTIONS,
    PROMOTIONS;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private SectionType() {
    }
}
