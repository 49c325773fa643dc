/*
 * Suspend lambda that reports whether an AdRendererError is present. invoke creates a new instance
 * holding the error and runs its body at once, which yields true for a non-null error and false
 * for null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdRendererError;

public final class ErrorStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2 {
    public Object result;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda arity; the new instance carries only the argument, stored in result.
        ErrorStateLambda errorStateLambda = new ErrorStateLambda(2, continuation);
        errorStateLambda.result = obj;
        return errorStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateLambda) create((AdRendererError) obj,
                (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The comparison result is autoboxed, so callers receive a Boolean typed as Object.
        return (AdRendererError) this.result != null;
    }

    public ErrorStateLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
