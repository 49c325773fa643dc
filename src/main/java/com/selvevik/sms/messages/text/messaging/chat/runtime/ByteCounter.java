package com.selvevik.sms.messages.text.messaging.chat.runtime;

/**
 * A mutable thread id shared between a coroutine and the callbacks it hands on (the compiled form of
 * a captured Kotlin var): the lookup stores the id, and the open-or-create callbacks read it.
 */
public final class ByteCounter {
    public long threadId;
}
