/*
 * Coroutine body that reapplies the fragment's selected category filter to its conversation list
 * and then dismisses the loading dialog. It reads the adapter from the fragment. If an adapter
 * exists, it runs a ConversationFilter over it, with the selected category position converted to
 * text. The dismiss call runs whether or not there is an adapter, so a loading dialog shown before
 * this coroutine starts is closed in both cases.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.LoadingDialog;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterConversationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment fragment;

    public FilterConversationSuspend(MessengerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new FilterConversationSuspend(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation. Any other
        // type throws ClassCastException.
        return ((FilterConversationSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationListAdapter conversationNewAdapter = this.fragment.getConversationNewAdapter();
        // With no adapter yet, the filter step is skipped, but the loading dialog is still
        // dismissed.
        if (conversationNewAdapter != null) {
            // The position is passed as a decimal string. For example, category position 2 gives
            // the filter text "2".
            new ConversationFilter(conversationNewAdapter).filter(String.valueOf(this.fragment.getSelectCatPos()));
        }
        // This sits outside the null check, so a missing adapter cannot leave the loading dialog
        // on screen.
        LoadingDialog.dismissLoading();
        return Unit.INSTANCE;
    }
}
