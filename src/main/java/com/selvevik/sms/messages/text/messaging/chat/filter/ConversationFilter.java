/*
 * Decides whether a conversation matches a query by asking RecipientFilter about each recipient in
 * turn, returning true at the first match.
 */
package com.selvevik.sms.messages.text.messaging.chat.filter;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ConversationFilter {

    @NotNull
    private final RecipientFilter recipientFilter;

    public ConversationFilter(RecipientFilter recipientFilter) {
        this.recipientFilter = recipientFilter;
    }

    public final boolean matches(Conversation item, CharSequence query) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        ArrayList<Recipient> recipients = item.getRecipients();
        // A null or empty recipient list never matches, so such a conversation is rejected for any
        // query.
        if (recipients != null && !recipients.isEmpty()) {
            Iterator<Recipient> it = recipients.iterator();
            while (it.hasNext()) {
                if (this.recipientFilter.matches(it.next(), query)) {
                    return true;
                }
            }
        }
        return false;
    }
}
