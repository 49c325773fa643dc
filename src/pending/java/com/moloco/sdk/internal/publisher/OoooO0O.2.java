/*
 * A coroutine body that passes a String and an AdLoad.Listener to load on the OooOOo stored in the
 * owner's Oooo0O0 field. The owner, payload and listener are captured by the constructor, and
 * create copies them into a new instance for each run. invoke executes that instance's body at
 * once and returns Unit.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.AdLoad;

public final class OoooO0O extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2 {
    public final OoooOOo OooOo0;
    public final String OooOo0O;
    public final AdLoad.Listener OooOo0o_2;

    public OoooO0O(OoooOOo owner, String payload, AdLoad.Listener listener,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        OooOo0 = owner;
        OooOo0O = payload;
        OooOo0o_2 = listener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value,
            kotlin.coroutines.Continuation completion) {
        String payload = OooOo0O;
        AdLoad.Listener listener = OooOo0o_2;
        // The scope is dropped; only the captured owner, payload and listener are passed on.
        return new OoooO0O(OooOo0, payload, listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        OoooO0O lambda = (OoooO0O) create((kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whatever the body returns is ignored, and Unit is returned instead.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The loader is fetched from the owner at run time, so a reassigned field takes effect for
        // later runs.
        OooOOo loader = OooOo0.Oooo0O0;
        AdLoad.Listener listener = OooOo0o_2;
        loader.load(OooOo0O, listener);
        return kotlin.Unit.INSTANCE;
    }
}
