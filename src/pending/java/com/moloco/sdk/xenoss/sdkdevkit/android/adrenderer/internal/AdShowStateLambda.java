/*
 * Forwards each VastRenderResult this suspend lambda receives to the ad-show listener of the
 * banner view it was built with. VISIBLE and HIDDEN become onVisibilityChanged(true) and
 * onVisibilityChanged(false), CLOSED becomes onClosed, and a RenderErrorResult becomes onError
 * with the error it carries. STARTED, PAUSED, RESUMED, MUTED and UNMUTED are accepted with no
 * callback, and any other value throws NoWhenBranchMatchedException. invoke builds a fresh
 * instance through create, which copies the host and stores the result, then runs invokeSuspend
 * with Unit, so the whole body runs at once without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererVisibilityCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdShowHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.RenderErrorResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.RenderResultKind;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.RenderResultType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderResult;

public final class AdShowStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the VastRenderResult to dispatch; create sets it on the new instance before
     * invokeSuspend reads and casts it.
     */
    public Object result;
    /**
     * The banner view whose getAdShowListener() supplies the callback; create passes it unchanged
     * to each new instance.
     */
    public final VastBannerView adShowHost;

    public AdShowStateLambda(VastBannerView vastBannerView, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the render result and the
        // continuation.
        super(2, continuation);
        this.adShowHost = vastBannerView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation continuation) {
        AdShowStateLambda adShowStateLambda = new AdShowStateLambda(this.adShowHost, continuation);
        adShowStateLambda.result = obj;
        return adShowStateLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; otherwise the value is ignored, because
        // the input comes from the result field.
        kotlin.ResultKt.throwOnFailure(obj);
        VastRenderResult vastRenderResult = (VastRenderResult) this.result;
        boolean visible = kotlin.jvm.internal.Intrinsics.areEqual(vastRenderResult, RenderResultType.VISIBLE);
        AdShowHost host = this.adShowHost;
        if (visible) {
            // A missing listener is skipped with no error, so a result that arrives while no
            // listener is set produces no callback.
            AdRendererVisibilityCallback adRendererVisibilityCallback = (AdRendererVisibilityCallback) host.getAdShowListener();
            if (adRendererVisibilityCallback != null) {
                adRendererVisibilityCallback.onVisibilityChanged(true);
            }
            // VISIBLE returns here directly, while every other handled case falls through to the
            // shared return at the end.
            return kotlin.Unit.INSTANCE;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(vastRenderResult, RenderResultType.HIDDEN)) {
            AdRendererVisibilityCallback adRendererVisibilityCallback2 = (AdRendererVisibilityCallback) host.getAdShowListener();
            if (adRendererVisibilityCallback2 != null) {
                adRendererVisibilityCallback2.onVisibilityChanged(false);
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(vastRenderResult, RenderResultKind.CLOSED)) {
            AdRendererCallback adRendererCallback = (AdRendererVisibilityCallback) host.getAdShowListener();
            if (adRendererCallback != null) {
                adRendererCallback.onClosed();
            }
        } else if (vastRenderResult instanceof RenderErrorResult) {
            AdRendererCallback adRendererCallback2 = (AdRendererVisibilityCallback) host.getAdShowListener();
            if (adRendererCallback2 != null) {
                adRendererCallback2.onError(((RenderErrorResult) vastRenderResult).error);
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(vastRenderResult, RenderResultType.STARTED)
                && !kotlin.jvm.internal.Intrinsics.areEqual(vastRenderResult, RenderResultType.PAUSED)
                && !kotlin.jvm.internal.Intrinsics.areEqual(vastRenderResult, RenderResultType.RESUMED)
                && !kotlin.jvm.internal.Intrinsics.areEqual(vastRenderResult, RenderResultType.MUTED)
                && !kotlin.jvm.internal.Intrinsics.areEqual(vastRenderResult, RenderResultType.UNMUTED)) {
            // The remaining known results need no listener callback; anything else is unexpected.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so two invocations never share a result field.
        AdShowStateLambda adShowStateLambda = (AdShowStateLambda) create((VastRenderResult) obj,
                (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and the caller always gets Unit.
        adShowStateLambda.invokeSuspend(unit);
        return unit;
    }
}
