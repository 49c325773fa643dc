/*
 * Runs as a coroutine body that, when enabled, calls VastAdUtils.setImmersive on the captured
 * activity and then completes without suspending. create builds a fresh copy bound to a new
 * continuation, and invoke makes that copy and runs its body right away, returning Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.internal.error.VastAdUtils;

public final class ReportErrorCoroutine extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final Activity activity;

    public ReportErrorCoroutine(boolean enabled, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both captured fields are copied, so every started coroutine sees the values given at
        // construction.
        return new ReportErrorCoroutine(this.enabled, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportErrorCoroutine reportErrorCoroutine = (ReportErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work, so setImmersive is skipped in
        // that case.
        ResultKt.throwOnFailure(obj);
        // When enabled is false the body does nothing and still returns Unit.
        if (this.enabled) {
            VastAdUtils.setImmersive(this.activity);
        }
        return Unit.INSTANCE;
    }
}
