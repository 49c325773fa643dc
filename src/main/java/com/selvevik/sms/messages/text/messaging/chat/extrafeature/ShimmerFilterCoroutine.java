/*
 * Coroutine body that hides and stops the chat screen's shimmer placeholder, then re-filters the
 * conversation adapter by the selected category position. The position is turned into text with
 * String.valueOf, so position 2 is filtered by the string "2". Each run wraps the current adapter
 * in a new ConversationFilter.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShimmerFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment fragment;

    public ShimmerFilterCoroutine(MessengerFragment messengerFragment, Continuation continuation) {
        super(2, continuation);
        fragment = messengerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShimmerFilterCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShimmerFilterCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        View shimmerLayout = ((HomeBinding) fragment.getBinding()).contentBinding.chatScreen.templateViewShimmerView;
        // Throws if the binding yields a null shimmer view, before any visibility change is made.
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
        shimmerLayout.setVisibility(View.GONE);
        ((HomeBinding) fragment.getBinding()).contentBinding.chatScreen.templateViewShimmerView.stopShimmer();
        ConversationListAdapter conversationListAdapter = fragment.getConversationNewAdapter();
        if (conversationListAdapter != null) {
            // Skipped when the adapter is null, so the list keeps its previous contents while the
            // shimmer is still removed.
            new ConversationFilter(conversationListAdapter).filter(String.valueOf(fragment.getSelectCatPos()));
        }
        return Unit.INSTANCE;
    }
}
