package com.selvevik.sms.messages.text.messaging.chat.conversation;

/**
 * Holds the thread id of the conversation that is open on screen (one per app, provided as a singleton); the
 * conversation screens set it, and null means none is open.
 */
public final class ThreadIdProvider implements ActiveConversationManager {
    private volatile Long activeThreadId;

    public Long getActiveThreadId() {
        return activeThreadId;
    }

    public void setActiveThreadId(Long threadId) {
        activeThreadId = threadId;
    }

    public Long getThreadId() {
        return activeThreadId;
    }

    @Override
    public Long getActiveConversation() {
        return activeThreadId;
    }

    @Override
    public Long currentThreadId() {
        return activeThreadId;
    }
}
