/*
 * Two-argument coroutine body that checks the outcome of its resume and requires its holder to be
 * a ResultValue. create clones it with the same holder for each new continuation, invoke runs that
 * clone at once with Unit, and invokeSuspend finishes in one step without ever suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.moloco.sdk.internal.ResultValue;
import com.moloco.sdk.internal.ValueHolderBase;

public final class MediaSuspendLambda extends SuspendLambda implements Function2 {
    public final ValueHolderBase holder;

    public MediaSuspendLambda(final ValueHolderBase holder, final Continuation continuation) {
        // The arity of 2 matches Function2, whose invoke receives a CoroutineScope and a
        // Continuation.
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new MediaSuspendLambda(this.holder, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        final MediaSuspendLambda lambda = (MediaSuspendLambda) create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is dropped, and Unit is returned whatever happens.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resume value is a failed Result.
        ResultKt.throwOnFailure(o);
        ((ResultValue) this.holder).getClass();
        // Throws ClassCastException when holder is not a ResultValue and NullPointerException when
        // it is null; otherwise completes with Unit.
        return Unit.INSTANCE;
    }
}
