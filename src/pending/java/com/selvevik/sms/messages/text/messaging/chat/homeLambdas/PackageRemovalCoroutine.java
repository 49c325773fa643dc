/*
 * A coroutine body that removes one app's package from the all-apps list. It captures the activity
 * and a HomeScreenGridItem. invoke makes a fresh copy holding both and runs it at once, and
 * invokeSuspend passes the item's package name to the view model of the all-apps fragment.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlinx.coroutines.CoroutineScope;

public final class PackageRemovalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    
    public final HomeMsgActivity activity;
    public final HomeScreenGridItem gridItem;
    
    
    public PackageRemovalCoroutine(HomeMsgActivity activity, HomeScreenGridItem gridItem, Continuation completion) {
        super(2, completion);
        
        this.activity = activity;
        this.gridItem = gridItem;
        
        
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        
        // Both captured values are carried over, so every copy removes the same item's package.
        return new PackageRemovalCoroutine(this.activity, this.gridItem, completion);
        
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        
        PackageRemovalCoroutine coroutine = (PackageRemovalCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        
        return unit;
        
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        ResultKt.throwOnFailure(result);
        
        int sentinel = HomeMsgActivity.DEFAULT_SENTINEL;
        
        // Goes from the activity to its all-apps fragment to that fragment's view model, so both
        // must be available when this runs; the package name is taken from the grid item without
        // any check.
        this.activity.getAllAppsFragment().getViewModel().removePackage(this.gridItem.getPackageName());
        
        return Unit.INSTANCE;
        
    }
    
}
