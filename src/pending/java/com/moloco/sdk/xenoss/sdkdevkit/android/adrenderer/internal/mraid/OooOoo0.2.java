/*
 * Reduces a Pair of a Boolean and a DxDJysLV5r to one Boolean. invoke goes through create, which
 * copies the pair into a fresh instance, then runs invokeSuspend on that instance without
 * suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r;

public final class OooOoo0 extends SuspendLambda implements Function2 {
    public Object OooOo0;

    public OooOoo0(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Casts the first argument to Pair, so any other type fails with ClassCastException here.
        return ((OooOoo0) create((Pair) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    // True when the flag is set or an error is present.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) OooOo0;
        // The first component must be a non-null Boolean, since it is unboxed here.
        boolean flag = (Boolean) pair.component1();
        DxDJysLV5r error = (DxDJysLV5r) pair.component2();
        // For example, (false, null) gives false, while (false, error) and (true, null) both give
        // true.
        return flag || error != null;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OooOoo0 lambda = new OooOoo0(2, continuation);
        lambda.OooOo0 = value;
        return lambda;
    }
}
