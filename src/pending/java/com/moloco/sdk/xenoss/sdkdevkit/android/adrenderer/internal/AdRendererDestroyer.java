/*
 * Tears down an AggregatedBannerView from a coroutine. invoke uses create to make a fresh instance
 * for the same banner and runs invokeSuspend at once. It then returns Unit and discards what that
 * call returned. invokeSuspend first runs the banner's destroyBase step, then destroys the
 * AdRenderer that bannerImplOf returns, if there is one.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;

public final class AdRendererDestroyer extends SuspendLambda implements Function2 {
    public final AggregatedBannerView controller;

    public AdRendererDestroyer(AggregatedBannerView controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdRendererDestroyer(controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdRendererDestroyer destroyer = (AdRendererDestroyer) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        destroyer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; otherwise the teardown goes ahead.
        ResultKt.throwOnFailure(result);
        AggregatedBannerView banner = controller;
        // Base teardown comes before the renderer lookup, so it runs even when no renderer is
        // attached.
        AggregatedBannerView.destroyBase(banner);
        AdRenderer renderer = AggregatedBannerView.bannerImplOf(banner);
        // A null renderer leaves nothing further to release, and the body simply returns Unit.
        if (renderer != null) {
            renderer.destroy();
        }
        return Unit.INSTANCE;
    }
}
