/*
 * Carries a list of Conversation objects and an isArchive flag, both set once in the constructor.
 * No null check runs, so a null list is stored despite the annotation, and the caller's list is
 * shared rather than copied.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ConversationListEvent extends BaseEvent {

    @NotNull
    private ArrayList<Conversation> convList;

    private boolean isArchive;

    public final ArrayList<Conversation> getConvList() {
        return this.convList;
    }

    public final boolean isArchive() {
        return this.isArchive;
    }

    public ConversationListEvent(ArrayList<Conversation> convList, boolean isArchive) {
        this.convList = convList;
        this.isArchive = isArchive;
    }
}
