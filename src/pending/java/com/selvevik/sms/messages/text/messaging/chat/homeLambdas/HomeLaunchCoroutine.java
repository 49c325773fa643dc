package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutinebase.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

/**
 * Suspend block that starts the five home actions as separate coroutines in the scope it is
 * invoked with.
 */
public final class HomeLaunchCoroutine extends SuspendLambda implements Function2 {
    
    
    public final HomeMsgActivity activity;
    
    
    public HomeLaunchCoroutine(HomeMsgActivity activity, Continuation2 completion) {
        
        this.activity = activity;
        
        super(2, completion);
        
    }
    
    /**
     * This is set only by create, and invokeSuspend reads it as the launch scope. Run only
     * instances made through create or invoke.
     */
    private Object scope;
    
    @Override
    public final Continuation2 create(Object receiver, Continuation2 completion) {
        
        HomeLaunchCoroutine activity = new HomeLaunchCoroutine(this.activity, completion);
        // Keeping the receiver lets the five child launches attach to the caller's scope instead
        // of a new one.
        activity.scope = receiver;
        return activity;
        
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        
        HomeLaunchCoroutine coroutine = (HomeLaunchCoroutine) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // The block does not suspend, so invoke always returns Unit once all five launches are
        // issued.
        coroutine.invokeSuspend(unit);
        
        return unit;
        
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        ResultKt.throwOnFailure(result);
        
        HomeMsgActivity activity = this.activity;
        
        // Starts the five home tasks side by side in the received scope.
        CoroutineLauncher.launch(launchScope, null, null, new FirstActionCoroutine(activity, null), 3);
        // Each action is built with a null completion. Its create method makes a fresh copy bound
        // to a real one.
        CoroutineLauncher.launch(launchScope, null, null, new SecondActionCoroutine(activity, null), 3);
        CoroutineLauncher.launch(launchScope, null, null, new ThirdActionCoroutine(activity, null), 3);
        CoroutineLauncher.launch(launchScope, null, null, new FourthActionCoroutine(activity, null), 3);
        CoroutineLauncher.launch(launchScope, null, null, new FifthActionCoroutine(activity, null), 3);
        
        // This returns as soon as all five are started and waits for none of them.
        return Unit.INSTANCE;
        
    }
    
}
