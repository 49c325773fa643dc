/*
 * Carries a list of Conversation objects with an isUnBlock flag, both fixed in the constructor.
 * Neither value is checked or copied, so a null list is accepted and the caller's list is shared.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class UnblockEvent extends BaseEvent {

    @NotNull
    private ArrayList<Conversation> convList;
    private boolean isUnBlock;

    public final ArrayList<Conversation> getConvList() {
        return this.convList;
    }

    public final boolean isUnBlock() {
        return this.isUnBlock;
    }

    public UnblockEvent(@NotNull ArrayList<Conversation> convList, boolean isUnBlock) {
        this.convList = convList;
        this.isUnBlock = isUnBlock;
    }

}
