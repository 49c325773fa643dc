/*
 * Stores one final long thread id, but no method reads it back.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public final class ThreadIdOnlyEvent extends BaseEvent {


    private final long threadId;


    public ThreadIdOnlyEvent( long threadId) {

        this.threadId = threadId;
    }

}
