/*
 * Banner renderer that sits in front of up to three child banners: VAST, secondary and fallback.
 * Showing and the show listener go to the first of these that is set, in that order. Loading goes
 * through a BannerRenderer created with this view, and a loaded flag that starts at false is
 * exposed only through a read-only flow. Teardown is asynchronous: destroy launches
 * AdRendererDestroyer on scope, and the two static accessors give outside code the private child
 * lookup and the inherited destroy.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.coroutines.ChatScope;
import kotlinx.coroutines.flow.StateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.ReadOnlyStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateFlowFactory;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.ViewLifecycleOwner;
import com.moloco.sdk.internal.ortb.model.AdBid;
import com.moloco.sdk.internal.services.ClickthroughService;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerAdShowListener2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Metadata;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AggregatedBannerView extends AdRenderer {
    /**
     * The three child banners are nullable. Both getBannerImpl and setAdShowListener check them in
     * this order, with vastBanner first.
     */
    public VastBannerView vastBanner;
    /**
     * The listener is kept here as well as handed to the active child, so getAdShowListener
     * returns it even when no child exists yet.
     */
    public BannerAdShowListener2 adShowListener;
    public SecondaryBannerView secondaryBanner;
    public FallbackBannerView fallbackBanner;
    public final Context appContext;
    public final AdBid bid;
    public final Metadata bannerOptions;
    public final AppHelper externalLinkHandler;
    public final Watermark watermark;
    public final ViewLifecycleOwner viewLifecycleOwner;
    public final ChatScope scope;
    public final ClickthroughService clickthroughService;
    public final ButtonRegistry buttonTracker;
    public final String label;
    /**
     * Starts null, so getCreativeType returns null until something assigns it.
     */
    public CreativeType creativeType;
    public final BannerRenderer adLoader;
    public final MutableStateFlow loadedState;
    public final ReadOnlyStateFlow loadedFlow;

    public AggregatedBannerView(Context context, EventTracker customUserEventBuilderService, AdBid bid,
            Metadata bannerOptions, AppHelper externalLinkHandler, Watermark watermark,
            ViewLifecycleOwner viewLifecycleOwner, ChatScope scope, ClickthroughService clickthroughService,
            ButtonRegistry buttonTracker) {
        super(context, scope);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(externalLinkHandler, "externalLinkHandler");
        Intrinsics.checkNotNullParameter(watermark, "watermark");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(clickthroughService, "clickthroughService");
        Intrinsics.checkNotNullParameter(buttonTracker, "buttonTracker");
        this.appContext = context;
        this.bid = bid;
        this.bannerOptions = bannerOptions;
        this.externalLinkHandler = externalLinkHandler;
        this.watermark = watermark;
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.scope = scope;
        this.clickthroughService = clickthroughService;
        this.buttonTracker = buttonTracker;
        this.label = "AggregatedBanner";
        setTag("MolocoAggregatedBannerView");
        this.creativeType = null;
        // The renderer is created after the other fields are set, so it is given this view with
        // those fields already assigned.
        this.adLoader = new BannerRenderer(this, customUserEventBuilderService);
        this.loadedState = StateFlowFactory.MutableStateFlow(Boolean.FALSE);
        // Outside callers get only this read-only wrapper, so they can observe loadedState but not
        // change it.
        this.loadedFlow = FlowBuilder.readOnly(this.loadedState);
    }

    // Accessor for getBannerImpl from outside this class.
    public static final AdRenderer accessGetBannerImpl(AggregatedBannerView view) {
        return view.getBannerImpl();
    }

    // Accessor for the inherited destroy from outside this class.
    public static final void accessSuperDestroy(AggregatedBannerView view) {
        view.superDestroy();
    }

    @Override
    public final void destroy() {
        // Teardown runs in a coroutine launched on scope, so it may finish after destroy returns.
        // The inherited destroy can be reached from outside only through accessSuperDestroy.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRendererDestroyer(this, null));
    }

    private final AdRenderer getBannerImpl() {
        AdRenderer obj = this.vastBanner;
        // Example: if vastBanner is null and secondaryBanner is set, secondaryBanner is returned.
        // If all three are null, null is returned.
        if (obj == null && (obj = this.secondaryBanner) == null) {
            obj = this.fallbackBanner;
        }
        return obj;
    }

    @Override
    @NotNull
    public AdLoader2 getAdLoader() {
        return this.adLoader;
    }

    @Override
    @Nullable
    public CreativeType getCreativeType() {
        return this.creativeType;
    }

    @Override
    public final StateFlow getLoadedFlow() {
        return this.loadedFlow;
    }

    @Override
    @Nullable
    public BannerAdShowListener2 getAdShowListener() {
        return this.adShowListener;
    }

    @Override
    public void setAdShowListener(AdRendererCallback adRendererCallback) {
        // A non-null callback that is not a BannerAdShowListener2 fails this cast with
        // ClassCastException, while null passes through.
        setAdShowListener((BannerAdShowListener2) adRendererCallback);
    }

    /**
     * Only the child picked by the same order as getBannerImpl receives the listener. A child
     * assigned after this call does not get it from here.
     */
    public void setAdShowListener(@Nullable BannerAdShowListener2 listener) {
        this.adShowListener = listener;
        AdRenderer banner = this.vastBanner;
        if (banner != null) {
            banner.setAdShowListener(listener);
        } else {
            AdRenderer otherBanner = this.secondaryBanner;
            if (otherBanner == null) {
                otherBanner = this.fallbackBanner;
            }
            if (otherBanner != null) {
                otherBanner.setAdShowListener(listener);
            }
        }
    }

    @Override
    public final void showAd() {
        // Shows whichever child getBannerImpl picks. With no child set, null is passed to
        // setAdView.
        setAdView(getBannerImpl());
    }

    /**
     * Calls AdRenderer.destroy directly, because calling destroy() here would hit the override and
     * launch another destroy coroutine.
     */
    private void superDestroy() {
        super.destroy();
    }
}
