/*
 * Starts data loading for the all-apps fragment's view model, then touches the extra-feature
 * fragment's view model. The body never suspends, so both calls run in order on the launching
 * dispatcher and the coroutine completes with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class ActivityStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMsgActivity activity;

    public ActivityStartupCoroutine(HomeMsgActivity homeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ActivityStartupCoroutine activityStartupCoroutine = new ActivityStartupCoroutine(this.activity, continuation2);
        return activityStartupCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ActivityStartupCoroutine) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeMsgActivity homeMsgActivity = this.activity;
        // loadData runs before the second fragment is reached. If getAllAppsFragment, getViewModel
        // or loadData throws, the second call is skipped and the exception fails the coroutine.
        homeMsgActivity.getAllAppsFragment().getViewModel().loadData();
        // The returned view model is discarded, so this line has an effect only through what
        // getViewModel itself does when called.
        homeMsgActivity.getExtraFeatureScreenFragment().getViewModel();
        return Unit.INSTANCE;
    }
}
