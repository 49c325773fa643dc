package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutinebase.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function1;

/**
 * One-argument suspend block whose body only rethrows a failed result and otherwise completes with
 * Unit.
 */
public final class EmptySuspendLambda extends SuspendLambda implements Function1 {
    
    
    
    public EmptySuspendLambda(int arity, Continuation2 completion) {
        
        super(arity, completion);
        
    }
    
    @Override
    public final Continuation2 create(Continuation2 completion) {
        
        // The arity is always 1 here, whatever arity this instance was built with.
        return new EmptySuspendLambda(1, completion);
        
    }
    
    @Override
    public final Object invoke(Object completion) {
        
        EmptySuspendLambda lambda = (EmptySuspendLambda) create((Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so invoke always returns Unit.
        lambda.invokeSuspend(unit);
        
        return unit;
        
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        ResultKt.throwOnFailure(result);
        
        return Unit.INSTANCE;
        
    }
    
}
