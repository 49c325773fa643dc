/*
 * Forwards a delivered Message to one of two static MessageSender routines, passing along the
 * owner, time value, sender, slot and address fixed at construction. caseIndex picks the routine,
 * so one class serves two callers that differ only in that index. invoke always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback;

public final class SendCallback implements Function1 {
    public final int caseIndex;
    public final AdCallback owner;

    /**
     * caseIndex comes last but decides which routine invoke calls; the other arguments are stored
     * only to be handed on unchanged.
     */
    public SendCallback(AdCallback owner, long timestamp, MessageSender messageSender, int slot, String address, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.timestamp = timestamp;
        this.sender = messageSender;
        this.slot = slot;
        this.address = address;
    }

    public final long timestamp;
    public final MessageSender sender;
    public final int slot;
    public final String address;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Index 0 calls resendIfPermittedOnSim. 1, -1 or any other value falls to the default and
        // calls sendOnSim, so an unexpected index is never rejected.
        switch (this.caseIndex) {
            case 0: {
                Message msg = (Message) value;
                AdCallback owner = this.owner;
                long timestamp = this.timestamp;
                MessageSender sender = this.sender;
                int slot = this.slot;
                String address = this.address;
                MessageSender.resendIfPermittedOnSim(owner, timestamp, sender, slot, address, msg);
                return Unit.INSTANCE;
            }
            default: {
                Message msg = (Message) value;
                AdCallback owner = this.owner;
                long timestamp = this.timestamp;
                MessageSender sender = this.sender;
                int slot = this.slot;
                String address = this.address;
                MessageSender.sendOnSim(owner, timestamp, sender, slot, address, msg);
                return Unit.INSTANCE;
            }
        }
    }
}
