/*
 * Coroutine body that looks up the conversation a send result belongs to and passes it to a
 * FailedMessageNotificationJob started on the main scope. create copies the helper and send result
 * into a new instance bound to a continuation, and invoke runs that copy at once with Unit. The
 * repository read happens on whatever dispatcher runs this coroutine. The notification job is
 * launched separately, so this body returns without waiting for it.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.delivery.SendResult;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper service;
    public final SendResult scheduledMessage;

    public ConversationLoadTask(NotificationHelper notificationHelper, SendResult sendResult, Continuation continuation) {
        super(2, continuation);
        this.service = notificationHelper;
        this.scheduledMessage = sendResult;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ConversationLoadTask(this.service, this.scheduledMessage, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConversationLoadTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        NotificationHelper helper = this.service;
        // The lookup key is the send result's thread id, and the conversation goes on to the job
        // exactly as the repository returns it, with no null check here.
        Conversation existingConversation = NotificationHelper.getSmsRepository(helper).getConversation(this.scheduledMessage.getThreadId());

        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailedMessageNotificationJob(helper, existingConversation, null));

        return Unit.INSTANCE;
    }
}
