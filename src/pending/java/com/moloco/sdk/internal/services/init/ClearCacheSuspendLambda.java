/*
 * Suspend lambda that wipes the preferences of a PreferencesHolder: invoke builds a fresh instance
 * bound to the same holder and runs its invokeSuspend, which clears all entries and commits before
 * returning Unit.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearCacheSuspendLambda extends SuspendLambda implements Function2 {
    public final PreferencesHolder preferences;

    public ClearCacheSuspendLambda(PreferencesHolder preferencesHolder, Continuation continuation) {
        super(2, continuation);
        this.preferences = preferencesHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearCacheSuspendLambda(this.preferences, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create gives each call its own instance instead of reusing this one's state; the scope
        // argument is not used beyond that.
        ClearCacheSuspendLambda lambda = (ClearCacheSuspendLambda) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is not inspected; invoke returns Unit in every case
        // because the body never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any preference is touched.
        ResultKt.throwOnFailure(obj);
        // The boolean returned by commit is dropped, so a failed write is not reported to the
        // caller.
        this.preferences.sharedPreferences.edit().clear().commit();
        return Unit.INSTANCE;
    }
}
