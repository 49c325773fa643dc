/*
 * Counts the home-screen grid items stored through the activity's view model DAO and returns that
 * count as the coroutine's result. It follows the usual suspend-lambda shape: invoke builds a
 * fresh instance through create, then runs invokeSuspend once with Unit. There is no suspension
 * point, so the body runs to completion on whichever dispatcher launched it.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class ConfigIntCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMsgActivity activity;

    public ConfigIntCoroutine(HomeMsgActivity homeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ConfigIntCoroutine configIntCoroutine = new ConfigIntCoroutine(this.activity, continuation2);
        return configIntCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ConfigIntCoroutine) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The int count is boxed as an Integer because invokeSuspend returns Object, and a caller
        // awaiting this lambda receives that boxed value.
        return new Integer(((HomeScreenGridItemDao) this.activity.getHomeViewModel().getHomeScreenGridItemsDao()).getItemCount());
    }
}
