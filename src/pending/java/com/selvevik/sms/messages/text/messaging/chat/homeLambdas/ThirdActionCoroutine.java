package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutinebase.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

/**
 * Suspend block that calls HomeMsgActivity.runThirdAction once for the bound activity. It never
 * suspends, so its coroutine ends right after that call returns.
 */
public final class ThirdActionCoroutine extends SuspendLambda implements Function2 {
    
    
    public final HomeMsgActivity activity;
    
    
    public ThirdActionCoroutine(HomeMsgActivity activity, Continuation2 completion) {
        
        this.activity = activity;
        
        super(2, completion);
        
    }
    
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        
        // Each run gets a fresh instance on the same activity. The scope value is ignored.
        return new ThirdActionCoroutine(this.activity, completion);
        
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        
        ThirdActionCoroutine coroutine = (ThirdActionCoroutine) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and Unit is always returned.
        coroutine.invokeSuspend(unit);
        
        return unit;
        
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        // A failed result is rethrown before the action runs.
        ResultKt.throwOnFailure(result);
        
        HomeMsgActivity.runThirdAction(this.activity);
        
        return Unit.INSTANCE;
        
    }
    
}
