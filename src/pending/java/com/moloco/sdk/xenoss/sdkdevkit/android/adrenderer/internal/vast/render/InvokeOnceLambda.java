/*
 * Suspend lambda of arity two that runs a stored no-argument callback. invoke creates a new
 * instance sharing the same callback, runs its body once with Unit, and returns Unit. The Unit
 * argument it receives is ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.intrinsics.CoroutineMarker;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.suspension.SuspendLambdaBase;
import kotlin.Unit;

public final class InvokeOnceLambda extends SuspendLambdaBase implements Function2 {
    public final Function0 callback;

    public InvokeOnceLambda(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        InvokeOnceLambda lambda = (InvokeOnceLambda) create((Unit) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and invoke always returns Unit. Any exception
        // thrown by the callback propagates straight to the caller of invoke.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeOnceLambda(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback runs on every invocation with no guard, so calling invoke twice runs it
        // twice.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
