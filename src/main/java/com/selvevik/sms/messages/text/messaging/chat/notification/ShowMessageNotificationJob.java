/*
 * Loads a conversation from the SMS repository by id on whatever scope runs this job. It then
 * launches ShowMessageNotificationBlock on the main scope with that conversation and the other
 * fields. This job returns Unit as soon as the launch is queued, before any notification appears,
 * so the repository read stays in the caller's context while the notification work moves to the
 * main scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ShowMessageNotificationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;
    /**
     * NotifyIfAllowedJob fills this from its timestamp field, the same value it compares with the
     * active thread id. It is used as the repository key and is also passed on unchanged.
     */
    public final long conversationId;
    public final List recipients;
    public final boolean isSilent;
    public final boolean isQuickReply;

    public ShowMessageNotificationJob(NotificationHelper notificationHelper, long conversationId, List recipients, boolean isSilent, boolean isQuickReply, Continuation continuation) {
        super(2, continuation);
        this.context = notificationHelper;
        this.conversationId = conversationId;
        this.recipients = recipients;
        this.isSilent = isSilent;
        this.isQuickReply = isQuickReply;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageNotificationJob(this.context, this.conversationId, this.recipients, this.isSilent, this.isQuickReply, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowMessageNotificationJob job = (ShowMessageNotificationJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The returned conversation is passed on without any null check here.
        Conversation conversation = NotificationHelper.getSmsRepository(this.context).getConversation(this.conversationId);
        CoroutineScope mainScope = AppScopes.getMainScope();
        // Builds and shows the notification on another scope once the conversation is loaded
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowMessageNotificationBlock(this.context, this.conversationId, conversation, this.recipients, this.isSilent, this.isQuickReply, null));
        return Unit.INSTANCE;
    }
}
