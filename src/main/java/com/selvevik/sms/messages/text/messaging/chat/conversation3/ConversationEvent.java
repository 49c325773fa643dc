/*
 * Wraps a single Conversation that is fixed at construction. The constructor throws on null
 * through Kotlin's parameter check, so getConversation never returns null on a built instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConversationEvent extends BaseEvent {

    @NotNull
    private final Conversation conversation;

    @NotNull
    public final Conversation getConversation() {
        return this.conversation;
    }

    public ConversationEvent(@NotNull Conversation conversation) {
        super();
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        this.conversation = conversation;
    }
}
