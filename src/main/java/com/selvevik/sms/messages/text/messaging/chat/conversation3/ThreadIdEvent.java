/*
 * Holds a long thread id set in the constructor. Nothing else writes it, so getThreadId returns
 * that value.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public final class ThreadIdEvent extends BaseEvent {
    public final long getThreadId() {
        return this.threadId;
    }

    public ThreadIdEvent(long threadId) {
        this.threadId = threadId;
    }

    private long threadId;



}
