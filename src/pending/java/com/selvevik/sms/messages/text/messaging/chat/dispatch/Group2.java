/*
 * Stores one fixed int group in a GroupBase subclass.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch;

public final class Group2 extends GroupBase {
    private final int group;

    public Group2(int group) {
        this.group = group;
    }
}
