/*
 * Coroutine lambda of two arguments that reports whether its first argument was non-null. create
 * makes a fresh instance holding that argument, invoke builds one and runs it at once, and
 * invokeSuspend returns its answer without ever suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AdAvailabilityCheck extends SuspendLambda implements Function2 {
    /**
     * Set only by create and read once by invokeSuspend.
     */
    public Object result;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = new AdAvailabilityCheck(2, completion);
        ((AdAvailabilityCheck) continuation).result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AdAvailabilityCheck) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failed Result, before the null check runs.
        ResultKt.throwOnFailure(resumeResult);
        // True when a renderer error was passed in.
        return this.result != null;
    }

    public AdAvailabilityCheck(int arity, Continuation completion) {
        super(arity, completion);
    }
}
