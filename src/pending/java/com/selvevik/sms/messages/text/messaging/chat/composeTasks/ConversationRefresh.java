/*
 * Recomputes the compose screen's recipients text and conversation title from the activity's
 * current data, then refreshes the blocked-conversation banner. RecipientsLoader launches this
 * task on the background scope. The banner work is handed to the main scope through
 * UpdateBlockingBannerTask, and this body returns without waiting for it.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;

    public ConversationRefresh(ComposeMsgActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationRefresh(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConversationRefresh conversationRefresh = (ConversationRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conversationRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ComposeMsgActivity activity = this.activity;
        // The recipient addresses are joined with a comma separator into one string. That string
        // is formatted by the dependencies object and stored as the recipients text.
        ComposeMsgActivity.setRecipientsText(this.activity, activity.getDependencies().formatAddresses(ListUtils.joinToString(ComposeMsgActivity.getRecipientAddresses(activity), ",", null, null, null, 62)));
        // The title comes from the pending numbers, not from the recipient addresses used above.
        ComposeMsgActivity.setConversationTitle(this.activity, activity.getDependencies().formatNumbers(ComposeMsgActivity.getPendingNumbers(activity)));
        Conversation conversation = ComposeMsgActivity.getConversation(activity);
        // The banner task receives true only when a conversation exists and getBlocked returns
        // true. With no conversation yet, it gets false.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBlockingBannerTask(conversation != null && conversation.getBlocked(), activity, null));
        return Unit.INSTANCE;
    }
}
