/*
 * Banner renderer for VAST ads that acts on showAd using what its loader has stored. A failed load
 * sends its AdError3 to the show listener. A successful load holds a PreparedVastResource, which
 * is turned into an AdController using the render options. That controller is placed in the banner
 * through the options' layout function, watched through its trigger flow, and started. At most one
 * controller is kept, and destroy releases it after the base teardown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.adapter.CollectFunction;
import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.ChatScope;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder;
import com.selvevik.sms.messages.text.messaging.chat.flow.MutableSharedFlow;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.ResultValue;
import com.moloco.sdk.internal.ValueHolder;
import com.moloco.sdk.internal.ValueHolderBase;
import com.moloco.sdk.internal.error.VastAdUtils;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderOptions;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError3;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PreparedVastResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;

import org.jetbrains.annotations.NotNull;

public final class VastBannerView extends AdRenderer {
    public final VastAdLoader2 adLoader;
    public final AdRenderOptions adOptions;
    public final Context appContext;
    /**
     * Holds the controller from the latest showAd. showAd replaces it and destroy sets it to null.
     */
    public AdController currentAd;
    public final EventTracker eventBuilderService;
    public final AppHelper externalLinkHandler;
    public final ChatScope scope;
    public final CreativeType creativeType = CreativeType.VAST;

    public VastBannerView(Context context, EventTracker customUserEventBuilderService, AdRenderOptions adRenderOptions,
            AppHelper externalLinkHandler, ChatScope scope, VastAdLoader2 adLoader) {
        super(context, scope);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(externalLinkHandler, "externalLinkHandler");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.appContext = context;
        this.eventBuilderService = customUserEventBuilderService;
        this.adOptions = adRenderOptions;
        this.externalLinkHandler = externalLinkHandler;
        this.scope = scope;
        this.adLoader = adLoader;
        setTag("MolocoVastBannerView");
    }

    @Override
    public final void destroy() {
        // Clearing currentAd after destroying it means a second destroy call does not destroy the
        // same controller again.
        super.destroy();
        AdController adController = this.currentAd;
        if (adController != null) {
            adController.destroy();
        }
        this.currentAd = null;
    }

    @Override
    @NotNull
    public VastAdLoader2 getAdLoader() {
        return this.adLoader;
    }

    @Override
    @NotNull
    public CreativeType getCreativeType() {
        return this.creativeType;
    }

    @Override
    public final void showAd() {
        // The result is read at show time, not at load time. A null result, or any subtype other
        // than ResultValue and ValueHolder, skips both branches and throws
        // NoWhenBranchMatchedException.
        ValueHolderBase valueHolderBase = getAdLoader().loadResult;
        if (valueHolderBase instanceof ResultValue) {
            AdError3 adError3 = (AdError3) ((ResultValue) valueHolderBase).value;
            // With no listener set, the error is dropped and showAd just returns. A listener that
            // is not a VastAdShowListener fails the cast.
            AdRendererCallback adShowListener = (VastAdShowListener) getAdShowListener();
            if (adShowListener != null) {
                adShowListener.onError(adError3);
                return;
            }
            return;
        }
        if (valueHolderBase instanceof ValueHolder) {
            ValueHolder valueHolder = (ValueHolder) valueHolderBase;
            PreparedVastResource vastResource = (PreparedVastResource) valueHolder.value;
            AdRenderOptions adRenderOptions = this.adOptions;
            // The controller is built from the prepared resource plus the option values: autoplay,
            // skip permission, duration, size, clickability and fullscreen.
            AdController createRenderer = VastAdUtils.createRenderer(vastResource, this.externalLinkHandler, this.appContext, this.eventBuilderService, adRenderOptions.autoPlay, adRenderOptions.skipAllowed, adRenderOptions.durationMs, adRenderOptions.width, adRenderOptions.height, adRenderOptions.clickable, adRenderOptions.fullscreen);
            // Any previous controller is destroyed only after the new one is built. Calling showAd
            // twice therefore leaves only the second controller alive.
            AdController previousAd = this.currentAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            this.currentAd = createRenderer;
            // The layout function receives the context and the new controller and returns the view
            // placed in this banner.
            setAdView((View) adRenderOptions.layout.invoke(this.appContext, createRenderer));
            AdController adController = this.currentAd;
            if (adController != null) {
                MutableSharedFlow mutableSharedFlow = adController.triggerFlowCopy;
                // Collection with AdShowStateLambda is launched on scope only when the controller
                // exposes a trigger flow, and it is launched before playback starts.
                if (mutableSharedFlow != null) {
                    FlowBuilder.launchCollect(new CollectFunction(4, mutableSharedFlow, new AdShowStateLambda(this, null)), this.scope);
                }
            }
            // Playback starts last, once the controller is stored and its view is set.
            createRenderer.playFirstItem();
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
