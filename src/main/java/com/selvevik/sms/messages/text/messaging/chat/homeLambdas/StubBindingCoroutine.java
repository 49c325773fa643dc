/*
 * A two-argument coroutine body that refreshes the home grid view through the activity's layout
 * binding. invoke casts the scope, creates a fresh instance bound to the same activity and runs it
 * once. invokeSuspend stops with an exception on an error result or a missing binding; otherwise
 * it calls refresh on the grid and finishes with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class StubBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    
    public final HomeMsgActivity activity;
    
    
    public StubBindingCoroutine(HomeMsgActivity activity, Continuation completion) {
        super(2, completion);
        
        this.activity = activity;
        
        
    }
    
    /**
     * The receiver value is not kept; each copy carries only the captured activity.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        
        return new StubBindingCoroutine(this.activity, completion);
        
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        
        StubBindingCoroutine coroutine = (StubBindingCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        
        return unit;
        
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        ResultKt.throwOnFailure(result);
        
        StubLayoutBinding binding = HomeMsgActivity.getBinding(this.activity);
        // A null binding means the activity has not set it up yet. The Intrinsics call throws
        // UninitializedPropertyAccessException naming binding, so refresh is reached only with a
        // non-null binding.
        if (binding == null){
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        
        
        binding.stubBinding.grid.refresh();
        
        return Unit.INSTANCE;
        
    }
    
}
