/*
 * Implements a two-argument suspend lambda that takes a Pair of a Boolean and a possibly null
 * RendererError and returns a boxed Boolean; its body never suspends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;

/**
 * Yields true when the pair's flag is set or the pair carries a renderer error.
 */
public final class ErrorCheckCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create from the lambda's argument and read once in invokeSuspend; it must be a Pair
     * or the cast below throws.
     */
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorCheckCoroutine coroutine = new ErrorCheckCoroutine(2, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so separate calls never share input.
        return ((ErrorCheckCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, its exception is rethrown here before the pair
        // is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.input;
        // Unboxing throws NullPointerException if the pair's first element is null.
        boolean flag = (Boolean) pair.getFirst();
        RendererError error = (RendererError) pair.getSecond();
        // Worked cases: (false, null) gives false, (false, error) gives true, and (true, null)
        // gives true.
        return flag || error != null;
    }

    public ErrorCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
