/*
 * Wraps a fixed ContactListAdapter and ContactItem as a Kotlin no-argument callback. When invoked,
 * action 0 calls the adapter's static notifyContactClickAgain and any other value calls
 * notifyContactLongClick, both with the stored contact.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactlist;

import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactCallback implements Function0 {
    public final int action;
    public final ContactListAdapter adapter;
    public final ContactItem contact;

    public ContactCallback(ContactListAdapter contactListAdapter, ContactItem contactItem, int i) {
        this.action = i;
        this.adapter = contactListAdapter;
        this.contact = contactItem;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        ContactItem contactItem = this.contact;
        ContactListAdapter contactListAdapter = this.adapter;
        switch (i) {
            case 0:
                ContactListAdapter.notifyContactClickAgain(contactListAdapter, contactItem);
                break;
            default:
                ContactListAdapter.notifyContactLongClick(contactListAdapter, contactItem);
                break;
        }
        // Unit.INSTANCE is the value Function0 must return for callers that treat it as a Kotlin
        // function returning Unit.
        return Unit.INSTANCE;
    }
}
