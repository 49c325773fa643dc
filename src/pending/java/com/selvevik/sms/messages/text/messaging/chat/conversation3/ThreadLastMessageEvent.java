package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.core.AdResult;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ThreadLastMessageEvent extends BaseEvent {
    @NotNull
    private ArrayList<AdResult> threadIdWithLastMessage;


    @NotNull
    public final ArrayList<AdResult> getThreadIdWithLastMessage() {
        return this.threadIdWithLastMessage;
    }

    /**
     * A null list throws here. The list is kept by reference and not copied, so later edits by the
     * sender show through.
     */
    public ThreadLastMessageEvent(@NotNull ArrayList<AdResult> threadIdWithLastMessage) {
        super();
        Intrinsics.checkNotNullParameter(threadIdWithLastMessage, "threadIdWithLastMessage");
        this.threadIdWithLastMessage = threadIdWithLastMessage;
    }


}
