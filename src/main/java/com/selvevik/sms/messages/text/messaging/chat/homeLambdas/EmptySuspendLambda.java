/*
 * A coroutine body of arity one that does no work. invoke builds a fresh instance around the given
 * continuation, runs it once and yields Unit, while invokeSuspend only rethrows a failed resume
 * result.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class EmptySuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    
    
    
    public EmptySuspendLambda(int arity, Continuation completion) {
        
        super(arity, completion);
        
    }
    
    /**
     * Ignores the arity this instance was built with and always creates the copy with arity 1.
     */
    @Override
    public final Continuation create(Continuation completion) {
        
        return new EmptySuspendLambda(1, completion);
        
    }
    
    @Override
    public final Object invoke(Object completion) {
        
        EmptySuspendLambda lambda = (EmptySuspendLambda) create((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        
        return unit;
        
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        // Rethrows the exception when the resume value holds a failure; a success value is dropped
        // and Unit is returned.
        ResultKt.throwOnFailure(result);
        
        return Unit.INSTANCE;
        
    }
    
}
