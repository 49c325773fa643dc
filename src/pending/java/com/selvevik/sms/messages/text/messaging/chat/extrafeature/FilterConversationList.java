package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.function.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

public final class FilterConversationList extends SuspendLambda implements Function2 {
    public final MessengerFragment this$0;

    public FilterConversationList(MessengerFragment messengerFragment, Continuation2 continuation2) {
        super(2, (Continuation2) continuation2);
        this.this$0 = messengerFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FilterConversationList(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((FilterConversationList) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment = this.this$0;
        ConversationListAdapter conversationNewAdapter = messengerFragment.getConversationNewAdapter();
        if (conversationNewAdapter != null) {
            String value = String.valueOf(messengerFragment.getSelectCatPos());
            new ConversationFilter(conversationNewAdapter).filter(value);
        }
        return Unit.INSTANCE;
    }
}
