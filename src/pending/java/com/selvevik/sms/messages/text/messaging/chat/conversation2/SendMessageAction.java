/*
 * Captures an address, message, subscription id, sender and notify flag so that a later call with
 * no arguments can report a failed send through MessageSender.reportSendFailure.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;

public final class SendMessageAction implements Function0 {
    public final String $address;
    public final boolean $notify;
    public final MessageSender $sender;
    public final int $subId;
    public final Message $message;

    public SendMessageAction(String str, Message message, int i10, MessageSender messageSender, boolean z10) {
        this.$address = str;
        this.$message = message;
        this.$subId = i10;
        this.$sender = messageSender;
        this.$notify = z10;
    }

    @Override
    public final Object invoke() {
        // Each invoke passes the same captured values in constructor order and returns Unit, so
        // every repeated call reports again.
        MessageSender.reportSendFailure(this.$address, this.$message, this.$subId, this.$sender, this.$notify);
        return Unit.INSTANCE;
    }
}
