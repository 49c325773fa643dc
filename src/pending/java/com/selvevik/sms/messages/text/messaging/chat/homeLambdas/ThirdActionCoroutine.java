/*
 * A coroutine body that calls HomeMsgActivity.runThirdAction once for the activity it holds and
 * then finishes with Unit. HomeLaunchCoroutine starts it third among five sibling launches. invoke
 * casts its scope argument, creates a new copy via create and runs that body at once; the body
 * never reads the scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlinx.coroutines.CoroutineScope;

public final class ThirdActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    
    public final HomeMsgActivity activity;
    
    
    public ThirdActionCoroutine(HomeMsgActivity activity, Continuation completion) {
        super(2, completion);
        
        this.activity = activity;
        
        
    }
    
    /**
     * Only the captured activity reaches the new instance; the value argument is ignored, so all
     * copies share one activity.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        
        return new ThirdActionCoroutine(this.activity, completion);
        
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        
        ThirdActionCoroutine coroutine = (ThirdActionCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        
        return unit;
        
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        // An exception held in the resume value is thrown here, so the third action runs only on a
        // successful resume.
        ResultKt.throwOnFailure(result);
        
        HomeMsgActivity.runThirdAction(this.activity);
        
        return Unit.INSTANCE;
        
    }
    
}
