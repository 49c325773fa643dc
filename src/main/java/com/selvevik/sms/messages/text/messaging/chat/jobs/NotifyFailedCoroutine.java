/*
 * Suspend lambda that, for the captured id, shows a notification through the receiver's Dispatcher
 * and then refreshes widgets through that same object cast to NotificationHelper. The dispatcher
 * field is read separately before each step. Each read throws an uninitialized-property exception
 * if the field is unset.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;

import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.RemoteMessagingReceiver;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NotifyFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final long notificationId;
    public final RemoteMessagingReceiver receiver;


    /**
     * Captures the receiver, the id and the context. The arity 2 matches Function2's scope and
     * continuation.
     */
    public NotifyFailedCoroutine(RemoteMessagingReceiver remoteMessagingReceiver, long j, Context context, Continuation continuation) {
        super(2, continuation);
        this.receiver = remoteMessagingReceiver;
        this.notificationId = j;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance for each continuation. The scope argument is not kept.
        return new NotifyFailedCoroutine(this.receiver, this.notificationId, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyFailedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the dispatcher is read.
        ResultKt.throwOnFailure(obj);
        RemoteMessagingReceiver remoteMessagingReceiver = this.receiver;
        Dispatcher dispatcher = remoteMessagingReceiver.dispatcher;
        if (dispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        // The arguments go through to Dispatcher.showNotificationIfEnabledDefault unchanged.
        Dispatcher.showNotificationIfEnabledDefault(dispatcher, this.notificationId, true, true, 8);
        Dispatcher dispatcher2 = remoteMessagingReceiver.dispatcher;
        // The cast throws ClassCastException if the dispatcher is not a NotificationHelper.
        // Widgets update only after the notification call has returned.
        if (dispatcher2 != null) {
            ((NotificationHelper) dispatcher2).updateWidgets(this.context);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
        throw null;
    }
}
