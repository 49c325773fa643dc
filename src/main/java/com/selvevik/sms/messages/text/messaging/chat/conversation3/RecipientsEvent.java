/*
 * Wraps a list of Recipient objects. The constructor throws on a null list but accepts an empty
 * one. It keeps the caller's list itself, so later changes show through getRecipientsList.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RecipientsEvent extends BaseEvent {
    @NotNull
    private List<Recipient> recipientsList;

    @NotNull
    public final List<Recipient> getRecipientsList() {
        return this.recipientsList;
    }

    public RecipientsEvent(@NotNull List<Recipient> recipientsList) {
        super();
        Intrinsics.checkNotNullParameter(recipientsList, "recipientsList");
        this.recipientsList = recipientsList;
    }

}
