/*
 * Carries a list of untyped Kotlin Pair values, so readers must cast each component. The
 * constructor throws on a null list and keeps the caller's list itself rather than a copy.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ThreadLastMessageEvent extends BaseEvent {
    @NotNull
    private ArrayList<Pair> threadIdWithLastMessage;


    @NotNull
    public final ArrayList<Pair> getThreadIdWithLastMessage() {
        return this.threadIdWithLastMessage;
    }

    public ThreadLastMessageEvent(@NotNull ArrayList<Pair> threadIdWithLastMessage) {
        super();
        Intrinsics.checkNotNullParameter(threadIdWithLastMessage, "threadIdWithLastMessage");
        this.threadIdWithLastMessage = threadIdWithLastMessage;
    }


}
