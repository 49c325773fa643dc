/*
 * A two-argument suspend lambda that calls the captured onFinish callback when the captured
 * eventType is 0 and otherwise does nothing; invoke builds a fresh copy through create and runs
 * its body at once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CountdownFinishCoroutine extends SuspendLambda implements Function2 {
    public final int eventType;
    public final Function0 onFinish;

    public CountdownFinishCoroutine(int state, Function0 onCountdownFinished, Continuation completion) {
        super(2, completion);
        eventType = state;
        onFinish = onCountdownFinished;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured eventType and onFinish into a new instance bound to the given
        // completion; the value argument is not used.
        return new CountdownFinishCoroutine(eventType, onFinish, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CountdownFinishCoroutine coroutine = (CountdownFinishCoroutine)create((CoroutineScope)o1, (Continuation)o2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultInput) {
        CoroutineSingletons cowrotLaunch = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure, so onFinish is not called in that case.
        ResultKt.throwOnFailure(resultInput);
        
        // Any eventType other than 0, such as 1, skips the callback and still returns Unit.
        if (eventType == 0) {
            onFinish.invoke();
        }
        return Unit.INSTANCE;
    }
}
