/*
 * Pairs a long thread id with a name string. Only the name is checked: the constructor throws if
 * it is null, and an empty name passes.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NamedThreadEvent extends BaseEvent {


    private long threadId;
    @NotNull
    private String name;

    public final String getName() {
        return this.name;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public NamedThreadEvent(long threadId, @NotNull String name) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.threadId = threadId;
        this.name = name;
    }

}
