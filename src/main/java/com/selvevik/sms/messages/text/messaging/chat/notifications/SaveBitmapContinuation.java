/*
 * Coroutine body that passes a stored builder and bitmap to
 * FirebaseNotificationBuilder.showNotification; LoadBitmapContinuation launches it once the image
 * has been fetched.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifications;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SaveBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public SaveBitmapContinuation(FirebaseNotificationBuilder builder, Bitmap bitmap, Continuation completion) {
    super(2, completion);
        this.scope = builder;
        this.bitmap2 = bitmap;
}

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both captured values, so each instance shows the same builder and bitmap.
        SaveBitmapContinuation continuation = new SaveBitmapContinuation(this.scope, bitmap2, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Calls the body directly and returns Unit, ignoring the body's own return value.
        SaveBitmapContinuation continuation = (SaveBitmapContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the failure's exception before showing anything if the coroutine resumed with a
        // failure.
        ResultKt.throwOnFailure(result);
        FirebaseNotificationBuilder scin = scope;
        Bitmap bitmap = bitmap2;
        FirebaseNotificationBuilder.showNotification(scin, bitmap);
        return Unit.INSTANCE;
    }

    public final FirebaseNotificationBuilder scope;
    /**
     * Bitmap from the load step, passed unchanged to showNotification.
     */
    public final Bitmap bitmap2;
}
