package com.selvevik.sms.messages.text.messaging.chat.repository;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

/**
 * The contacts kept in the message store (contact_table), looked up for the compose and picker
 * screens.
 */
public final class ContactRepository {
    private final SmsDao smsDao;

    public ContactRepository(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    /** The contact with this lookup key or name, or null. */
    public final Contact findContact(String value) {
        return ((ChatDao) smsDao).findContact(value);
    }

    /** The contact that holds this address or lookup key, or null. */
    public final Contact getContact(String address) {
        Contact contact = ((ChatDao) smsDao).getContactByAddress(address);
        return contact != null ? contact : findContact(address);
    }
}
