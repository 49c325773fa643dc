/*
 * Holds one final long thread id, set in the constructor and read through getThreadId.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public final class ThreadEvent extends BaseEvent {

    private final long threadId;

    public final long getThreadId() {
        return this.threadId;
    }

    public ThreadEvent(long threadId) {
        this.threadId = threadId;
    }
}
