/*
 * Coroutine body that gathers what a scheduled-send notification needs and then shows it on the
 * main scope. It reads the conversation for the thread id and the recipient for the address from
 * the SMS repository. It then launches a ScheduledSentNotifier with those two results plus the
 * status, text and notification id it was built with. create copies every field into a new
 * instance bound to the given continuation, and invoke runs that copy at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduledSentLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper service;
    public final long threadId;
    public final String address;
    public final String status;
    public final String text;
    public final int notificationId;

    public ScheduledSentLauncher(NotificationHelper notificationHelper, long threadId, String address, String status, String text, int notificationId, Continuation continuation) {
        super(2, continuation);
        this.service = notificationHelper;
        this.threadId = threadId;
        this.address = address;
        this.status = status;
        this.text = text;
        this.notificationId = notificationId;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ScheduledSentLauncher(this.service, this.threadId, this.address, this.status, this.text, this.notificationId, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ScheduledSentLauncher) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Both repository reads run in this coroutine's context before the launch, so the notifier
        // receives finished results and only builds and posts the notification.
        Conversation existingConversation = NotificationHelper.getSmsRepository(this.service).getConversation(this.threadId);
        Recipient recipient = NotificationHelper.getSmsRepository(this.service).getMessagesWithMedia(this.address);
        // Passing null as the notifier's continuation gives launch a fresh coroutine body to
        // start. This body returns Unit without waiting for that coroutine.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduledSentNotifier(recipient, this.address, service, threadId, status, text, notificationId, existingConversation, null));

        return Unit.INSTANCE;
    }
}
