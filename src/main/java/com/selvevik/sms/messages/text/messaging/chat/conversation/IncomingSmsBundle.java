/*
 * Immutable pair of a subscription id and the SmsMessage array received on it. The array is stored
 * and returned exactly as passed, without a copy.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation;

import android.telephony.SmsMessage;

import org.jetbrains.annotations.NotNull;

public final class IncomingSmsBundle {
    private final int subId;
    private final SmsMessage[] messages;

    public IncomingSmsBundle(int subId, SmsMessage[] messages) {
        this.subId = subId;
        this.messages = messages;
    }

    @NotNull
    public final SmsMessage[] getMessages() {
        return this.messages;
    }


    public final int getSubId() {
        return this.subId;
    }
}
