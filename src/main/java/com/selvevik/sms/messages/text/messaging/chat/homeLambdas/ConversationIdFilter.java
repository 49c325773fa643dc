/*
 * Matches a conversation against the thread id carried by a chat event, as a Kotlin one-argument
 * predicate. The constructor fixes which event type the stored listener is cast to. invoke casts
 * its argument to Conversation, rejects null, compares the ids and returns the boxed boolean.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.ChatEventListener;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadIdEvent;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate that matches a {@link Conversation} whose id equals the thread id of the event.
 * {@code caseIndex} 0 reads a {@link MessageEvent}, any other value a {@link ThreadIdEvent}.
 */
public final class ConversationIdFilter implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; it must agree with the runtime type of idFilter, or the cast in
     * invoke throws ClassCastException.
     */
    private final int caseIndex;
    private final ChatEventListener idFilter;

    public ConversationIdFilter(ChatEventListener idFilter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.idFilter = idFilter;
    }

    @Override
    public Object invoke(Object obj) {
        boolean matches;
        Conversation conversation = (Conversation) obj;
        switch (caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(conversation, "it");
                matches = conversation.getId() == ((MessageEvent) idFilter).getThreadId();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(conversation, "it");
                matches = conversation.getId() == ((ThreadIdEvent) idFilter).getThreadId();
            }
        }
        // Autoboxed to Boolean because Function1 returns Object.
        return matches;
    }

}
