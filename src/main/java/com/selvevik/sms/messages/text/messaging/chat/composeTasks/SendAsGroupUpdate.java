/*
 * Pushes the activity's current recipients and their display names into the chip adapter, then
 * shows or hides the send-as-group view on the compose screen. invoke creates a fresh instance and
 * runs invokeSuspend straight through. RecipientsLoader launches this task on the main scope after
 * it replaces the recipient lists, so the adapter receives the new data.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.RecipientChipAdapter;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SendAsGroupUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;

    public SendAsGroupUpdate(ComposeMsgActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SendAsGroupUpdate(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendAsGroupUpdate sendAsGroupUpdate = (SendAsGroupUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendAsGroupUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The adapter is null until RecyclerSetup has stored one. In that case both list updates
        // are skipped silently, but the visibility step below still runs.
        RecipientChipAdapter recipientsAdapter = ComposeMsgActivity.getRecipientsAdapter(activity);
        if (recipientsAdapter != null) {
            recipientsAdapter.setRecipientsList(ComposeMsgActivity.getRecipients(activity));
        }
        RecipientChipAdapter recipientsAdapter2 = ComposeMsgActivity.getRecipientsAdapter(activity);
        if (recipientsAdapter2 != null) {
            recipientsAdapter2.setContactName(ComposeMsgActivity.getRecipientNames(activity));
        }
        // A missing binding throws UninitializedPropertyAccessException here, after the adapter
        // has already been updated.
        ConversationLayoutBinding binding = ComposeMsgActivity.getBinding(activity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View sendAsGroup = binding.emptyGroup;
        Intrinsics.checkNotNullExpressionValue(sendAsGroup, "sendAsGroup");
        // The view held by emptyGroup becomes VISIBLE (0) when shouldShowSendAsGroup returns true,
        // and GONE (8) otherwise.
        sendAsGroup.setVisibility(ComposeMsgActivity.shouldShowSendAsGroup(activity) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
