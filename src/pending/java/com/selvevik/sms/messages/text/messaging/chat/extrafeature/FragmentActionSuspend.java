/*
 * Coroutine body whose only work is to call ExtraFeatureFragment.requestLocationUpdates for its
 * fragment, so the request can be launched in a coroutine scope. The body never suspends, so
 * invoke creates a fresh copy and completes the request in one step.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FragmentActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtraFeatureFragment fragment;

    public FragmentActionSuspend(ExtraFeatureFragment extraFeatureFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = extraFeatureFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The fragment is the only captured value, so each copy targets the same fragment whatever
        // scope is passed in.
        return new FragmentActionSuspend(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FragmentActionSuspend fragmentActionSuspend = (FragmentActionSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fragmentActionSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure, it is rethrown and no location request is made.
        ResultKt.throwOnFailure(obj);
        ExtraFeatureFragment.requestLocationUpdates(this.fragment);
        return Unit.INSTANCE;
    }
}
