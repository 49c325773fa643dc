/*
 * Matches a recipient against a query. If the recipient has a linked contact, ContactFilter is
 * asked first. When there is no contact, or the contact does not match, the recipient's own
 * address goes to PhoneNumberFilter.
 */
package com.selvevik.sms.messages.text.messaging.chat.filter;

import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecipientFilter {

    @NotNull
    private final ContactFilter contactFilter;

    @NotNull
    private final PhoneNumberFilter phoneNumberFilter;

    public RecipientFilter(ContactFilter contactFilter, PhoneNumberFilter phoneNumberFilter) {
        this.contactFilter = contactFilter;
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public final boolean matches(Recipient item, CharSequence query) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        Contact contact = item.getContact();
        // Because of short-circuiting, the address is checked only when the contact is missing or
        // did not match, so a recipient without a contact can still match by address.
        return (contact != null && this.contactFilter.matches(contact, query)) || this.phoneNumberFilter.matches(query, item.getAddress());
    }
}
