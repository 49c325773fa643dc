package com.selvevik.sms.messages.text.messaging.chat.search;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

import java.util.List;

/** What the message search reads: every conversation, and the messages whose text holds the query. */
public final class SearchRepository {
    private final SmsDao smsDao;

    public SearchRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    public final List getConversations() {
        return ((ChatDao) smsDao).getConversations();
    }

    public final List searchMessages(String query) {
        return ((ChatDao) smsDao).search(query);
    }
}
