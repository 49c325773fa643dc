/*
 * Wraps a Function0 as a two-argument suspend lambda over a coroutine scope. invoke builds a fresh
 * copy through create and runs its body at once; the body calls the action a single time and
 * completes with Unit without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Invokes the given action once inside a coroutine.
 */
public final class InvokeContinuation extends SuspendLambda implements Function2 {

    public final Function0 action;

    public InvokeContinuation(final Function0 action, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new InvokeContinuation(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // A new instance is bound to the supplied continuation, so this one is never run itself;
        // the scope is only cast.
        final InvokeContinuation continuation = (InvokeContinuation) this.create((CoroutineScope) o, (Continuation) o1);
        final Unit value = Unit.INSTANCE;
        continuation.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in as the resume value is rethrown here, before the action can
        // run.
        ResultKt.throwOnFailure(o);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
