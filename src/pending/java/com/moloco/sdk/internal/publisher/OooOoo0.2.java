/*
 * A suspend function of two arguments that takes a Boolean and returns its negation. invoke
 * unboxes the argument and has create build a fresh instance that stores the flag in OooOo0. It
 * then runs that instance's invokeSuspend right away, so each call works on its own copy and never
 * suspends.
 */
package com.moloco.sdk.internal.publisher;

public final class OooOoo0 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2 {
    /**
     * This is set only by create; the constructor leaves it false.
     */
    public boolean OooOo0;

    @Override
    public final kotlin.coroutines.Continuation create(Object value,
            kotlin.coroutines.Continuation completion) {
        OooOoo0 lambda = new OooOoo0(2, completion);
        lambda.OooOo0 = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        // Unboxing throws NullPointerException on a null argument before any instance is built.
        flag.booleanValue();
        return ((OooOoo0) create(flag, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Emits the inverted flag
        return !OooOo0;
    }

    public OooOoo0(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
