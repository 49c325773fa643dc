/*
 * Suspend lambda that receives an AdRenderError and reports whether one is present. invoke casts
 * the first argument, binds it into a fresh instance through create, and runs invokeSuspend on
 * that instance. invokeSuspend returns Boolean true for a non-null error and false for null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdRenderError;

public final class ErrorCheckLambda extends SuspendLambda implements Function2 {
    public Object value;

    public ErrorCheckLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ErrorCheckLambda errorCheckLambda = new ErrorCheckLambda(2, completion);
        errorCheckLambda.value = obj;
        return errorCheckLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCheckLambda) create((AdRenderError) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before the stored error is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null argument means there is no error, so the result is false; any error object gives
        // true.
        return Boolean.valueOf(((AdRenderError) this.value) != null);
    }
}
