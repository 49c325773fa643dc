/*
 * Carries a list of thread ids. The constructor sets isRead to true, so every instance reports
 * true. The list is kept as given, without a copy or null check.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ReadThreadsEvent extends BaseEvent {
    @NotNull
    private ArrayList<Long> threadIds;
    private boolean isRead;

    public final ArrayList<Long> getThreadIds() {
        return this.threadIds;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public ReadThreadsEvent(@NotNull ArrayList<Long> threadIds) {
        this.threadIds = threadIds;
        this.isRead = true;
    }


}
