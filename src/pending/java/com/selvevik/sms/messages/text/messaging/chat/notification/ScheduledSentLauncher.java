package com.selvevik.sms.messages.text.messaging.chat.notification;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.builders.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

/**
 * Loads the conversation and recipient for a scheduled send, then posts the result notification
 * from the main scope.
 */
public final class ScheduledSentLauncher extends SuspendLambda implements Function2 {
    public final NotificationHelper service;
    public final long threadId;
    public final String address;
    public final String status;
    public final String text;
    public final int notificationId;

    public ScheduledSentLauncher(NotificationHelper notificationHelper, long threadId, String address, String status, String text, int notificationId, Continuation2 continuation) {
        super(2, continuation);
        this.service = notificationHelper;
        this.threadId = threadId;
        this.address = address;
        this.status = status;
        this.text = text;
        this.notificationId = notificationId;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 continuation) {
        return new ScheduledSentLauncher(this.service, this.threadId, this.address, this.status, this.text, this.notificationId, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ScheduledSentLauncher) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Conversation existingConversation = NotificationHelper.getSmsRepository(this.service).getConversation(this.threadId);
        // address is used twice: for the recipient lookup here, and as the name fallback in
        // ScheduledSentNotifier when the recipient or its address is missing.
        Recipient recipient = NotificationHelper.getSmsRepository(this.service).getRecipient(this.address);
        // The repository lookups stay in this coroutine; only the notifier, which builds and posts
        // the notification, runs on the main scope.
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new ScheduledSentNotifier(recipient, this.address, service, threadId, status, text, notificationId, existingConversation, null), 3);

        return Unit.INSTANCE;
    }
}
