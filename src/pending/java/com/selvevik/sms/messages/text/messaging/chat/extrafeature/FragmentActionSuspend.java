package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;

/**
 * Coroutine body that starts location updates for the fragment. It never suspends, so a single
 * invoke runs it fully.
 */
public final class FragmentActionSuspend extends SuspendLambda implements Function2 {
    public final ExtraFeatureFragment fragment;

    public FragmentActionSuspend(ExtraFeatureFragment extraFeatureFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = extraFeatureFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The new instance keeps the same fragment and binds only the new continuation.
        return new FragmentActionSuspend(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FragmentActionSuspend fragmentActionSuspend = (FragmentActionSuspend) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        fragmentActionSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown below before location updates are requested.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs on whatever dispatcher launched this coroutine.
        ExtraFeatureFragment.requestLocationUpdates(this.fragment);
        return Unit.INSTANCE;
    }
}
