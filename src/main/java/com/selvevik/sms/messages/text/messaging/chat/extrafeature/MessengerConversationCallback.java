/*
 * Adapts two-argument Kotlin callbacks into calls to static MessengerFragment helpers, picks the
 * helper by a type fixed at construction, and always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.Unit;

public final class MessengerConversationCallback implements Function2 {
    public final int type;
    public final MessengerFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Only the first argument is used; the second is ignored.
                MessengerFragment.openConversation$lambda$217(this.fragment, (Conversation) obj);
                return Unit.INSTANCE;
            case 1:
                // Needs a Boolean and a String; a null Boolean throws on unboxing, and other types
                // throw ClassCastException.
                MessengerFragment.updateEmptyState$lambda$98(this.fragment, ((Boolean) obj).booleanValue(), (String) obj2);
                return Unit.INSTANCE;
            default:
                MessengerFragment.handleDrawerSelection$lambda$100(this.fragment, ((Boolean) obj).booleanValue(), ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public MessengerConversationCallback(MessengerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
