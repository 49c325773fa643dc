package com.selvevik.sms.messages.text.messaging.chat.repository;

import androidx.lifecycle.LiveData;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

/**
 * The blocked conversations: the list that the blocking screen observes, and the check that the receive path makes
 * before it notifies. Reads through the messages DAO (a dao.ChatDao).
 */
public final class ConversationListRepository {
    private final SmsDao smsDao;

    public ConversationListRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    /** Every blocked conversation, refreshed when conversation_table changes. */
    public final LiveData getConversations() {
        return ((ChatDao) smsDao).observeConversations();
    }

    /** Whether the stored conversation of this thread is blocked; an unknown thread is not. */
    public final boolean isBlocked(long threadId) {
        Conversation conversation = ((ChatDao) smsDao).getConversationById(threadId);
        return conversation != null && conversation.getBlocked();
    }
}
