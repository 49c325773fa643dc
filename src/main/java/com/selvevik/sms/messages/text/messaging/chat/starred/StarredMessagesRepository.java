package com.selvevik.sms.messages.text.messaging.chat.starred;

import androidx.lifecycle.LiveData;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

import java.util.List;

/** Starred messages of the store (starred_table) and the recipients that they name. */
public final class StarredMessagesRepository {
    private final SmsDao smsDao;

    public StarredMessagesRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    /** Follows starred_table: every change gives the whole list again, newest starred first. */
    public final LiveData getStarredMessages() {
        return ((ChatDao) smsDao).observeStarred();
    }

    public final List getRecipients(List ids) {
        return ((ChatDao) smsDao).getRecipientsByIds(ids);
    }
}
