/*
 * Pairs a long thread id with a Message that may be null. Both are stored as given, so receivers
 * of getMessage must handle null.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;

import org.jetbrains.annotations.Nullable;

public final class MessageEvent extends BaseEvent {
    private long threadId;
    @Nullable
    private Message message;


    public final Message getMessage() {
        return this.message;
    }
    public final long getThreadId() {
        return this.threadId;
    }
    public MessageEvent(long threadId, @Nullable Message message) {
        this.threadId = threadId;
        this.message = message;
    }


}
