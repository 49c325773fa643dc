package com.selvevik.sms.messages.text.messaging.chat.smsdb;

import com.selvevik.sms.messages.text.messaging.chat.dao.PendingUpdate;

/**
 * The messages database's DAO as the app wires it (SmsDatabase.smsDao()); dao.ChatDao implements it.
 */
public interface SmsDao extends PendingUpdate {
}
