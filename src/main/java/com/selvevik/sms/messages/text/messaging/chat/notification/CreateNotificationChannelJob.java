/*
 * Builds a high-importance notification channel with lights, vibration and public lockscreen
 * visibility. It hands the channel to a NotificationChannelCreator on the main scope only when the
 * helper finds no channel for the given id. The body runs synchronously and returns Unit, but
 * registration happens later in the launched coroutine, so the channel may not exist yet when this
 * job returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import android.app.NotificationChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CreateNotificationChannelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String channelId;
    public final String channelName;
    public final NotificationHelper context;
    /**
     * Passed only to findNotificationChannel; the channel that gets created is named by channelId
     * and channelName, not by this value.
     */
    public final long notificationId;

    public CreateNotificationChannelJob(String channelId, String channelName, NotificationHelper notificationHelper, long notificationId, Continuation continuation) {
        super(2, continuation);
        this.channelId = channelId;
        this.channelName = channelName;
        this.context = notificationHelper;
        this.notificationId = notificationId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateNotificationChannelJob(this.channelId, this.channelName, this.context, this.notificationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CreateNotificationChannelJob job = (CreateNotificationChannelJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, which allows heads-up display.
        NotificationChannel notificationChannel = new NotificationChannel(this.channelId, this.channelName, 4);
        notificationChannel.enableLights(true);
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        notificationChannel.setLightColor(-1);
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(NotificationHelper.getVibratePattern(this.context));
        // 1 is Notification.VISIBILITY_PUBLIC, so the full content shows on the lockscreen.
        notificationChannel.setLockscreenVisibility(1);
        // Registers the channel only if it does not exist yet
        if (this.context.findNotificationChannel(this.notificationId) == null) {
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationChannelCreator(this.context, notificationChannel, null));
        }
        return Unit.INSTANCE;
    }
}
