/*
 * Pushes the activity's recipient list and display-name list into the messages adapter, then shows
 * or hides the send-as-group view; RebuildRecipients launches it on the main scope. The adapter
 * steps are skipped when no adapter exists, while a missing binding throws before the visibility
 * is changed.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SendAsGroupVisibility extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeMsgActivity activity;

    public SendAsGroupVisibility(ComposeMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendAsGroupVisibility(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SendAsGroupVisibility instance = (SendAsGroupVisibility) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeMsgActivity activity = this.activity;
        // The adapter is read from the activity again before each call, and each call is skipped
        // if the adapter is null at that moment.
        MessagesAdapter adapter = ComposeMsgActivity.getMessagesAdapter(activity);
        if (adapter != null) {
            adapter.setRecipientsList(ComposeMsgActivity.getRecipients(activity));
        }
        adapter = ComposeMsgActivity.getMessagesAdapter(activity);
        if (adapter != null) {
            // The name list is built alongside the recipient list, so index i of both lists
            // describes the same recipient.
            adapter.setContactName(ComposeMsgActivity.getRecipientNames(activity));
        }
        ConversationLayoutBinding binding = ComposeMsgActivity.getBinding(activity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view held in emptyGroup is the one toggled here; the null check reports it as
        // sendAsGroup.
        View view = binding.emptyGroup;
        Intrinsics.checkNotNullExpressionValue(view, "sendAsGroup");
        // 0 and 8 are View.VISIBLE and View.GONE, so when shouldShowSendAsGroup is false the view
        // is removed from the layout, not just made invisible.
        view.setVisibility(ComposeMsgActivity.shouldShowSendAsGroup(activity) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
