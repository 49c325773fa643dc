/*
 * Coroutine body that registers one notification channel with the NotificationManager held by
 * NotificationHelper. create and invoke copy the helper and channel into a new instance and run it
 * immediately with Unit, so each launch registers exactly the channel it was built with.
 * NotificationChannel exists only from Android 8.0, so this body must only be reached on that
 * level or above.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import android.app.NotificationChannel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NotificationChannelCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper service;
    public final NotificationChannel channel;

    public NotificationChannelCreator(NotificationHelper notificationHelper, NotificationChannel notificationChannel, Continuation continuation) {
        super(2, continuation);
        this.service = notificationHelper;
        this.channel = notificationChannel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new NotificationChannelCreator(this.service, this.channel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // create copies the service and channel into a fresh instance bound to the given
        // continuation. p1 must be a CoroutineScope and p2 a Continuation, or the casts throw.
        return ((NotificationChannelCreator) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        final NotificationChannel notificationChannel = this.channel;
        // Registering a channel whose id already exists does not add a second channel. Android
        // keeps the existing one along with the settings the user has changed on it.
        NotificationHelper.getNotificationManager(this.service).createNotificationChannel(notificationChannel);

        return Unit.INSTANCE;
    }
}
