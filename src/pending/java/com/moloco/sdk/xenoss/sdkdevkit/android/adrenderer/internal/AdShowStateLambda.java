package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererVisibilityCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdShowHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.RenderErrorResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.RenderResultKind;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.RenderResultType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderResult;

/**
 * Two-argument suspend lambda that turns each VastRenderResult into a call on the host view's show
 * listener. A missing listener drops the event.
 */
public final class AdShowStateLambda extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {
    public Object result;
    public final VastBannerView adShowHost;

    public AdShowStateLambda(VastBannerView vastBannerView, com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r continuation) {
        super(2, continuation);
        this.adShowHost = vastBannerView;
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object obj,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r continuation) {
        // The host view carries over to each fresh instance, so all results are reported to the
        // same view.
        AdShowStateLambda adShowStateLambda = new AdShowStateLambda(this.adShowHost, continuation);
        adShowStateLambda.result = obj;
        return adShowStateLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 coroutineSingletons = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        VastRenderResult vastRenderResult = (VastRenderResult) this.result;
        // VISIBLE returns here, so the checks below only see the remaining results.
        boolean visible = com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooOooO(vastRenderResult, RenderResultType.VISIBLE);
        AdShowHost host = this.adShowHost;
        if (visible) {
            AdRendererVisibilityCallback adRendererVisibilityCallback = (AdRendererVisibilityCallback) host.getAdShowListener();
            if (adRendererVisibilityCallback != null) {
                adRendererVisibilityCallback.onVisibilityChanged(true);
            }
            return com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7;
        }
        if (com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooOooO(vastRenderResult, RenderResultType.HIDDEN)) {
            AdRendererVisibilityCallback adRendererVisibilityCallback2 = (AdRendererVisibilityCallback) host.getAdShowListener();
            if (adRendererVisibilityCallback2 != null) {
                adRendererVisibilityCallback2.onVisibilityChanged(false);
            }
        } else if (com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooOooO(vastRenderResult, RenderResultKind.CLOSED)) {
            // The listener is cast to AdRendererVisibilityCallback even for closed and error
            // events. A listener of any other type makes this cast throw ClassCastException.
            AdRendererCallback adRendererCallback = (AdRendererVisibilityCallback) host.getAdShowListener();
            if (adRendererCallback != null) {
                adRendererCallback.onClosed();
            }
        } else if (vastRenderResult instanceof RenderErrorResult) {
            AdRendererCallback adRendererCallback2 = (AdRendererVisibilityCallback) host.getAdShowListener();
            if (adRendererCallback2 != null) {
                // The error is read from the result's error field.
                adRendererCallback2.onError(((RenderErrorResult) vastRenderResult).error);
            }
        } else if (!com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooOooO(vastRenderResult, RenderResultType.STARTED)
                && !com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooOooO(vastRenderResult, RenderResultType.PAUSED)
                && !com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooOooO(vastRenderResult, RenderResultType.RESUMED)
                && !com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooOooO(vastRenderResult, RenderResultType.MUTED)
                && !com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0.OooOooO(vastRenderResult, RenderResultType.UNMUTED)) {
            // The remaining known results need no listener callback; anything else is unexpected.
            throw new com.selvevik.sms.messages.text.messaging.chat.callbacks.OooO0o();
        }
        // Every handled result ends with the unit value.
        return com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns unit. For an unrecognised result, the exception
        // thrown by the body reaches the caller of invoke.
        AdShowStateLambda adShowStateLambda = (AdShowStateLambda) create((VastRenderResult) obj,
                (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r) obj2);
        com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o unit = com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7;
        adShowStateLambda.invokeSuspend(unit);
        return unit;
    }
}
