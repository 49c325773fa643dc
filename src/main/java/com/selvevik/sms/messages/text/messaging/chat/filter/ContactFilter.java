/*
 * Decides whether a contact matches a search query. It first tests the AppLog-normalized name with
 * StringUtils2.contains, and only if that fails does it hand each of the contact's addresses to
 * PhoneNumberFilter. The first address accepted returns true.
 */
package com.selvevik.sms.messages.text.messaging.chat.filter;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ContactFilter {

    @NotNull
    private final PhoneNumberFilter phoneNumberFilter;

    public ContactFilter(PhoneNumberFilter phoneNumberFilter) {
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public final boolean matches(Contact contact, CharSequence query) {
        Intrinsics.checkNotNullParameter(query, "query");
        if (!StringUtils2.contains(AppLog.normalize(contact.getName()), query, true)) {
            // Name did not match; fall back to any of the contact's numbers
            Iterable<PhoneNumber> numbers = contact.getNumbers();
            // Builds a list of every number's contact address before scanning it, sized from the
            // numbers collection, or 10 when Kotlin's collectionSizeOrDefault cannot read a size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
            Iterator<PhoneNumber> it = numbers.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getContactAddress());
            }
            // An empty address list, or one where no address is accepted, yields false; the scan
            // stops at the first accepted address.
            if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    if (this.phoneNumberFilter.matches(query, (String) it2.next())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
