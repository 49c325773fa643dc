/*
 * Forwards a delivered Message, together with the owner, time value, sender, slot and delay
 * captured at construction, to a static MessageSender scheduling routine chosen by caseIndex,
 * returning Unit in both cases. It mirrors SendCallback but carries a delay instead of an address.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback;

public final class SendLaterCallback implements Function1 {
    public final int caseIndex;
    public final AdCallback owner;

    /**
     * The delay is stored and passed on exactly as given; no unit conversion or range check
     * happens here.
     */
    public SendLaterCallback(AdCallback owner, long timestamp, MessageSender messageSender, int slot, long delay, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.timestamp = timestamp;
        this.sender = messageSender;
        this.slot = slot;
        this.delay = delay;
    }

    public final long timestamp;
    public final MessageSender sender;
    public final int slot;
    public final long delay;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Index 0 calls scheduleDelayedSend. Every other value, such as 1 or 2, goes to
        // scheduleSendAlarm, so the default branch also absorbs unexpected indexes.
        switch (this.caseIndex) {
            case 0: {
                Message msg = (Message) value;
                AdCallback owner = this.owner;
                long timestamp = this.timestamp;
                MessageSender sender = this.sender;
                int slot = this.slot;
                long delay = this.delay;
                MessageSender.scheduleDelayedSend(owner, timestamp, sender, slot, delay, msg);
                return Unit.INSTANCE;
            }
            default: {
                Message msg = (Message) value;
                AdCallback owner = this.owner;
                long timestamp = this.timestamp;
                MessageSender sender = this.sender;
                int slot = this.slot;
                long delay = this.delay;
                MessageSender.scheduleSendAlarm(owner, timestamp, sender, slot, delay, msg);
                return Unit.INSTANCE;
            }
        }
    }
}
