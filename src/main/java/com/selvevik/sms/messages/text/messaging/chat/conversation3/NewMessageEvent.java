/*
 * Holds a long thread id and an isFromNewMessage flag. Only the flag has a getter, so threadId
 * cannot be read outside the class.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public final class NewMessageEvent extends BaseEvent {
    private long threadId;


    private final boolean isFromNewMessage;

    public final boolean isFromNewMessage() {
        return this.isFromNewMessage;
    }

    public NewMessageEvent(long threadId, boolean isFromNewMessage) {
        this.threadId = threadId;
        this.isFromNewMessage = isFromNewMessage;
    }

}
