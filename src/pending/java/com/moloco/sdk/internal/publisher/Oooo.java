/*
 * A suspend function of two arguments that returns the Boolean it is given, unchanged. invoke
 * unboxes the argument, lets create build a fresh instance holding it in OooOo0, and runs
 * invokeSuspend directly on that instance, so the call finishes without suspending.
 */
package com.moloco.sdk.internal.publisher;

public final class Oooo extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2 {
    public boolean OooOo0;

    @Override
    public final kotlin.coroutines.Continuation create(Object value,
            kotlin.coroutines.Continuation completion) {
        Oooo lambda = new Oooo(2, completion);
        lambda.OooOo0 = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        // A null argument fails here with NullPointerException.
        flag.booleanValue();
        return ((Oooo) create(flag, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The stored flag is boxed back to a Boolean as the result.
        return OooOo0;
    }

    public Oooo(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
