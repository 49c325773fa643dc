/*
 * Pairs a long thread id with a message string. The constructor throws when the string is null,
 * while an empty string passes; both values are then only read through getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThreadMessageEvent extends BaseEvent {
    private long threadId;
    @NotNull
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public ThreadMessageEvent(long threadId, @NotNull String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.threadId = threadId;
        this.message = message;
    }


}
