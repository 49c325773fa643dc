/*
 * Fans the activity's home startup out into five child coroutines. create records the received
 * CoroutineScope on the new instance, and invokeSuspend launches FirstActionCoroutine through
 * FifthActionCoroutine in that scope. Each child is built with a null completion, so launch
 * supplies its own through create, and this body finishes with Unit without waiting for any of
 * them.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HomeLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    
    public final HomeMsgActivity activity;
    
    
    public HomeLaunchCoroutine(HomeMsgActivity activity, Continuation completion) {
        super(2, completion);
        
        this.activity = activity;
        
        
    }
    
    /**
     * The receiver handed to create; invokeSuspend casts it back to CoroutineScope, so an instance
     * built only through the constructor has no scope here to launch in.
     */
    private Object scope;
    
    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        
        HomeLaunchCoroutine activity = new HomeLaunchCoroutine(this.activity, completion);
        activity.scope = receiver;
        return activity;
        
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        
        HomeLaunchCoroutine coroutine = (HomeLaunchCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        
        return unit;
        
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        ResultKt.throwOnFailure(result);
        
        // EmptyCoroutineContext adds nothing, so each child runs with the scope's own context;
        // CoroutineStart.DEFAULT schedules each one at once, and the Job that each launch returns
        // is dropped.
        HomeMsgActivity activity = this.activity;
        
        // Starts the five home tasks side by side in the received scope.
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstActionCoroutine(activity, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondActionCoroutine(activity, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdActionCoroutine(activity, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FourthActionCoroutine(activity, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FifthActionCoroutine(activity, null));
        
        // Returning here does not wait for the children; the launches above only schedule them.
        return Unit.INSTANCE;
        
    }
    
}
