package com.selvevik.sms.messages.text.messaging.chat.notification;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.delivery.SendResult;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.builders.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

/**
 * Looks up the conversation for a send result's thread, then hands it to the failed-message
 * notification job.
 */
public final class ConversationLoadTask extends SuspendLambda implements Function2 {
    public final NotificationHelper service;
    public final SendResult scheduledMessage;

    public ConversationLoadTask(NotificationHelper notificationHelper, SendResult sendResult, Continuation2 continuation) {
        super(2, continuation);
        this.service = notificationHelper;
        this.scheduledMessage = sendResult;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 continuation) {
        return new ConversationLoadTask(this.service, this.scheduledMessage, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConversationLoadTask) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        NotificationHelper helper = this.service;
        // The repository lookup runs in this coroutine; only the notification work below moves to
        // the main scope.
        Conversation existingConversation = NotificationHelper.getSmsRepository(helper).getConversation(this.scheduledMessage.getThreadId());

        // The job gets a null continuation of its own, so it is launched as a separate job rather
        // than resumed as part of this task.
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new FailedMessageNotificationJob(helper, existingConversation, null), 3);

        return Unit.INSTANCE;
    }
}
