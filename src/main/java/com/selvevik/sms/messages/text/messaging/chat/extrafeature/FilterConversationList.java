/*
 * Re-applies the conversation list filter for the fragment's selected category, as a coroutine
 * body with no suspension points. Each run reads the fragment's current adapter and category
 * position, so the filter uses the state at run time rather than at launch.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FilterConversationList extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose adapter and selected category are read; create copies it into each new
     * instance.
     */
    public final MessengerFragment this$0;

    public FilterConversationList(MessengerFragment messengerFragment, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = messengerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FilterConversationList(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // The first argument must be a CoroutineScope or the cast throws; a fresh instance then
        // runs the body with Unit as its initial result.
        return ((FilterConversationList) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment = this.this$0;
        ConversationListAdapter conversationNewAdapter = messengerFragment.getConversationNewAdapter();
        // Nothing is filtered while the adapter is null.
        if (conversationNewAdapter != null) {
            // The position reaches the filter as its decimal text, e.g. position 2 becomes "2".
            String value = String.valueOf(messengerFragment.getSelectCatPos());
            new ConversationFilter(conversationNewAdapter).filter(value);
        }
        return Unit.INSTANCE;
    }
}
