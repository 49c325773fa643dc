/*
 * Carries a list of long content ids together with a long thread id. The constructor throws on a
 * null list and accepts an empty one.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ContentIdsEvent extends BaseEvent {

    @NotNull
    private final List<Long> contentIds;
    private long threadId;

    @NotNull
    public final List<Long> getContentIds() {
        return this.contentIds;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public ContentIdsEvent(@NotNull ArrayList<Long> contentIds, long threadId) {
        super();
        Intrinsics.checkNotNullParameter(contentIds, "contentIds");
        // Stores the caller's list itself rather than a copy, so later changes to it show through
        // getContentIds.
        this.contentIds = contentIds;
        this.threadId = threadId;
    }

}
