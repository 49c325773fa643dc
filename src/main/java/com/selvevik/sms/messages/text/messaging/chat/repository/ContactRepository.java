package com.selvevik.sms.messages.text.messaging.chat.repository;

import androidx.lifecycle.LiveData;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

import java.util.List;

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

    /** Every contact of the store. */
    public final List<Contact> getContacts() {
        return ((ChatDao) smsDao).getContacts();
    }

    /** The store's contacts, updated whenever contact_table changes. */
    public final LiveData<List<Contact>> loadContacts() {
        return ((ChatDao) smsDao).observeContacts();
    }

    public final void insertContact(Contact contact) {
        ((ChatDao) smsDao).insertContact(contact);
    }

    /** Removes the contact stored under this id (ContactMsgViewModel.removeContactById). */
    public final void deleteContactById(long contactId) {
        ((ChatDao) smsDao).deleteContactByKey(String.valueOf(contactId));
    }

    /** The contact that holds this address or lookup key, or null. */
    public final Contact getContact(String address) {
        Contact contact = ((ChatDao) smsDao).getContactByAddress(address);
        return contact != null ? contact : findContact(address);
    }
}
