/*
 * Coroutine body that ends the chat screen's shimmer placeholder, then inserts one conversation
 * into the fragment's conversation adapter at the currently selected category position. create
 * carries the captured fragment and conversation into each new instance, so every invoke works on
 * the same pair.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ConversationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final MessengerFragment fragment;

    public ConversationUpdateCoroutine(
            MessengerFragment messengerFragment, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        fragment = messengerFragment;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationUpdateCoroutine(fragment, conversation, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationUpdateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails with the stored exception if the result passed in is a failure. Otherwise the
        // shimmer view is hidden and then its animation is stopped before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        ((HomeBinding) fragment.getBinding()).contentBinding.chatScreen.templateViewShimmerView.setVisibility(View.GONE);
        ((HomeBinding) fragment.getBinding()).contentBinding.chatScreen.templateViewShimmerView.stopShimmer();
        // The adapter can be null; the shimmer is then still hidden, but the conversation is not
        // added anywhere.
        ConversationListAdapter conversationListAdapter = fragment.getConversationNewAdapter();
        if (conversationListAdapter != null) {
            // The selected category position is read when the body runs, not when the coroutine
            // was created, so a tab change in between affects where the conversation goes.
            conversationListAdapter.addConversation(fragment.getSelectCatPos(), conversation);
        }
        return Unit.INSTANCE;
    }
}
