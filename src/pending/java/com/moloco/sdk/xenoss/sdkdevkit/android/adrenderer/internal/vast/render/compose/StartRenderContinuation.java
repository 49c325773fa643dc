/*
 * Adapts a LinearViewModel into a two-argument suspend lambda for a coroutine scope. invoke uses
 * create to make a copy bound to the caller's continuation and runs that copy's body directly; the
 * body sends the start event to the view model once and finishes with Unit without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;

/**
 * Pushes [LinearEvent.START] onto the supplied [LinearViewModel].
 */
public final class StartRenderContinuation extends SuspendLambda implements Function2 {

    public final LinearViewModel renderer;

    public StartRenderContinuation(final LinearViewModel renderer, final Continuation continuation) {
        super(2, continuation);
        this.renderer = renderer;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Every launch gets its own instance tied to the new continuation, and the body reads only
        // the renderer, so the scope is not kept.
        return new StartRenderContinuation(this.renderer, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The result of invokeSuspend is not inspected; Unit is returned because the body never
        // suspends.
        final StartRenderContinuation continuation = (StartRenderContinuation) this.create((CoroutineScope) o, (Continuation) o1);
        final Unit value = Unit.INSTANCE;
        continuation.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result it is rethrown here, so START is processed only
        // on a successful resume.
        ResultKt.throwOnFailure(result);
        this.renderer.process(LinearEvent.START);
        return Unit.INSTANCE;
    }
}
