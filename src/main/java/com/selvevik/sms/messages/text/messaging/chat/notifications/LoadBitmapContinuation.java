/*
 * Coroutine body that fetches a notification image for a FirebaseNotificationBuilder, then hands
 * the bitmap to SaveBitmapContinuation in a newly launched coroutine that shows the notification.
 * The loading step runs on whatever dispatcher started this coroutine, while the showing step runs
 * on Dispatchers.Default.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifications;

import android.graphics.Bitmap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadBitmapContinuation(FirebaseNotificationBuilder builder, Continuation completion) {
        super(2, completion);
        this.scope = builder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores the scope value and binds the new instance to the same builder.
        LoadBitmapContinuation continuation = new LoadBitmapContinuation(this.scope, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once on the caller's thread and returns Unit whatever the body
        // produced.
        LoadBitmapContinuation continuation = (LoadBitmapContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        FirebaseNotificationBuilder programn = scope;
        final Bitmap bitmap = FirebaseNotificationBuilder.fetchNotificationImage(programn);
        // The image is loaded here; showing the notification runs in a new coroutine
        CoroutineScope coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        // The new scope has no parent, so cancelling this coroutine does not cancel the
        // notification step.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBitmapContinuation(programn, bitmap, null));
        return Unit.INSTANCE;
    }

    public final FirebaseNotificationBuilder scope;
}
