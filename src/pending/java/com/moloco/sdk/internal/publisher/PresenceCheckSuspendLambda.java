/*
 * Suspend lambda that takes one SdkState plus a continuation and resolves to true exactly when
 * that state is non-null. invoke builds a fresh instance through create, then runs invokeSuspend
 * with Unit.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.internal.SdkState;

public final class PresenceCheckSuspendLambda extends SuspendLambda implements Function2 {
    public Object result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance with arity 2, so separate checks never share the stored
        // state.
        PresenceCheckSuspendLambda presenceCheckSuspendLambda = new PresenceCheckSuspendLambda(2, continuation);
        presenceCheckSuspendLambda.result = obj;
        return presenceCheckSuspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PresenceCheckSuspendLambda) create((SdkState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise, for example, a null state
        // yields false.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf((SdkState) this.result != null);
    }

    public PresenceCheckSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
