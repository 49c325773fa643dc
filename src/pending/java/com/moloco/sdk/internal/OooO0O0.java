/*
 * Turns a request model into renderer configuration objects, and adds two layout helpers.
 * BsUTWEAMAI reads flags, sizes and an optional nested flag value from the request. It builds six
 * slot functions and wraps them, with a timestamp and a callback, into a layout that goes into its
 * result. Wja3o2vx62 builds a second config, picking its factory by whether the asset bundle is
 * present. DxDJysLV5r calls both with a non-interstitial flag and bundles the results, while
 * HISPj7KHQ7 maps an alignment pair to a FlowPresets position and eyd3OXAZgV builds a skip button
 * inside a Compose group.
 */
package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.FetchWallpapersKt;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.AdsCallback;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.core.Flag;
import kotlin.Lazy;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowPresets;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowState;
import kotlin.jvm.functions.Function20;
import com.selvevik.sms.messages.text.messaging.chat.resources.PainterKt;
import androidx.compose.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.tasks.ComposeTask;
import com.selvevik.sms.messages.text.messaging.chat.time.Clock;
import com.moloco.sdk.internal.ortb.model.OooOoO;
import com.moloco.sdk.internal.ortb.model.Oooo;
import com.moloco.sdk.internal.ortb.model.Oooo00o;
import com.moloco.sdk.internal.ortb.model.eyd3OXAZgV;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOooo;

public abstract class OooO0O0 {
    /**
     * NONE mode does no locking, so the ComposeTask initializer runs on the first getValue() call
     * without synchronization.
     */
    public static final Lazy HISPj7KHQ7_4 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ComposeTask(20));
    public static final long Wja3o2vx62_4 = Clock.zeroDuration();
    public static final long eyd3OXAZgV_2 = OooOo00.HISPj7KHQ7_4;
    public static final long DxDJysLV5r_2;

    static {
        // Passes 30 as both arguments of packSize, and the long result is fixed once during class
        // initialization.
        float radiceSquareRoot = 30;
        DxDJysLV5r_2 = FetchWallpapersKt.packSize(radiceSquareRoot, radiceSquareRoot);
    }

    /**
     * Copies request fields into the config's scalar arguments, using fallbacks where optional
     * parts are null. It then builds the slot functions, all bound to the same request, and hands
     * them to a single layout object. isInterstitialAd reaches only the close-countdown and CTA
     * slots.
     */
    public static final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0O BsUTWEAMAI(Oooo00o orNativeRequest, boolean isInterstitialAd) {
        boolean autoPlay = orNativeRequest.DxDJysLV5r.HISPj7KHQ7;
        Oooo icon = orNativeRequest.HISPj7KHQ7;
        // This is tri-state in form but never FALSE: it is null when the request has no icon
        // object and TRUE otherwise.
        Boolean allowOverride = icon == null ? null : Boolean.TRUE;
        int iconSize = icon != null ? icon.HISPj7KHQ7 : 0;
        com.moloco.sdk.internal.ortb.model.BsUTWEAMAI playerFlags = orNativeRequest.cWbN6pumKk;
        // Needs playerFlags present with both flags set, while the end-card value below needs only
        // the first flag. So whenever this is true, useCustomEndCardPlayerUi is also true.
        boolean useCustomVideoPlayerUi = playerFlags != null && playerFlags.HISPj7KHQ7 && playerFlags.Wja3o2vx62;
        boolean useCustomEndCardPlayerUi = playerFlags != null && playerFlags.HISPj7KHQ7;
        // Read without a null check, so the request must carry this object or a
        // NullPointerException is thrown here.
        Oooo iconSize2 = orNativeRequest.Wja3o2vx62;
        int size = iconSize2.HISPj7KHQ7;
        com.moloco.sdk.internal.ortb.model.OooOO0O assetBundle = orNativeRequest.OyIbF7L6XB;
        com.moloco.sdk.internal.ortb.model.OooOo0o extension;
        Flag myFlag;
        int dataType;
        // Walks assetBundle, then extension, then flag, and any null link gives 0. For example, a
        // bundle whose extension is null yields dataType 0.
        if (assetBundle != null && (extension = assetBundle.BsUTWEAMAI) != null && (myFlag = extension.HISPj7KHQ7) != null) {
            dataType = myFlag.value();
        } else {
            dataType = 0;
        }

        // Three slots share the request-bound type OyIbF7L6XB and differ only by the second
        // argument: 0, 1 or 2.
        Function20 muteButton = new OyIbF7L6XB(orNativeRequest, 0);

        Function20 adCloseCountdownButton = new SJowARcXwM(isInterstitialAd, iconSize2, orNativeRequest.OooO00o);

        Function20 adSkipCountdownButton = new OyIbF7L6XB(orNativeRequest, 1);

        Function20 ctaButton = new OooO00o(0, orNativeRequest, isInterstitialAd);

        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO slots;

        // When R7N8DF4OVS is set, the lazy field is only referenced and its initializer is not run
        // on this path. Otherwise getValue() creates or reuses the shared instance.
        if (orNativeRequest.R7N8DF4OVS) {
            Lazy lazy = OooOO0o.HISPj7KHQ7;
            slots = null;
        } else {
            slots = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO) OooOO0o.HISPj7KHQ7.getValue();
        }

        Function20 progressBar = new OooO00o(1, orNativeRequest, isInterstitialAd);

        Function20 vastIcon = new OyIbF7L6XB(orNativeRequest, 2);

        // Taken once per call and passed as the layout's first argument.
        long now = Clock.nowMillis();

        // Default-argument mask 0x301: none of the tested bits are set, so the slots above are kept.
        if ((2 & 0x301) != 0) {
            muteButton = OooOooo.OooOo0O;
        }
        if ((0x301 & 4) != 0) {
            adCloseCountdownButton = OooOooo.OooOo0o;
        }
        if ((0x301 & 8) != 0) {
            adSkipCountdownButton = OooOooo.OooOo;
        }
        if ((0x301 & 0x10) != 0) {
            ctaButton = OooOooo.OooOoO0;
        }
        // 0x301 & 0x20 is 0, so resolvedSlots equals slots, which is still null when R7N8DF4OVS
        // was set.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO resolvedSlots = (0x301 & 0x20) != 0
                ? null : slots;
        if ((0x301 & 0x40) != 0) {
            progressBar = OooOooo.OooOoO;
        }
        if ((0x301 & 0x80) != 0) {
            vastIcon = OooOooo.OooOoOO;
        }
        // The same fixed instance every time, independent of the request.
        OooOooo defaultSlot = OooOooo.OooOoo0;
        Lazy serviceLocatorLazy = com.moloco.sdk.service_locator.OyIbF7L6XB.HISPj7KHQ7;
        AdsCallback adsCallback = new AdsCallback(22);
        // Only the six function slots are checked. resolvedSlots may be null and is not checked.
        Intrinsics.checkNotNullParameter(muteButton, "muteButton");
        Intrinsics.checkNotNullParameter(adCloseCountdownButton, "adCloseCountdownButton");
        Intrinsics.checkNotNullParameter(adSkipCountdownButton, "adSkipCountdownButton");
        Intrinsics.checkNotNullParameter(ctaButton, "ctaButton");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(vastIcon, "vastIcon");
        // The argument order must match the constructor: the timestamp comes first, then the six
        // slots around resolvedSlots, then defaultSlot and the callback.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOo0 layout = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOo0(now,
                muteButton, adCloseCountdownButton, adSkipCountdownButton, ctaButton, resolvedSlots, progressBar, vastIcon, defaultSlot, adsCallback);
        return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0O(autoPlay, allowOverride, iconSize, size, dataType,
            useCustomVideoPlayerUi, useCustomEndCardPlayerUi, layout);
    }

    /**
     * Rejects a null receiver, then builds both configs with isInterstitialAd false. A single web
     * config instance fills both the second and third positions, so the two share one object.
     */
    public static final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo DxDJysLV5r(Oooo00o orNativeRequest) {
        Intrinsics.checkNotNullParameter(orNativeRequest, "<this>");
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0O0 webRenderConfig = Wja3o2vx62(orNativeRequest, false);

        return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0Oo(
            BsUTWEAMAI(orNativeRequest, false),
            webRenderConfig,
            webRenderConfig
        );
    }

    /**
     * Builds a config from the request size, a view factory wrapping the chosen slot function with
     * a timestamp, the nested flag value and a close button.
     */
    public static final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0O0 Wja3o2vx62(Oooo00o orNativeRequest, boolean isInterstitialAd) {
        Oooo size = orNativeRequest.Wja3o2vx62;
        int rive = size.HISPj7KHQ7;
        com.moloco.sdk.internal.ortb.model.OooOO0O assetBundle = orNativeRequest.OyIbF7L6XB;
        com.moloco.sdk.internal.ortb.model.OooO buttonConfig = orNativeRequest.OooO00o;
        // SJowARcXwM receives isInterstitialAd when there is no asset bundle. cWbN6pumKk is used
        // when a bundle exists and ignores that flag.
        Function20 factory = assetBundle == null ? new SJowARcXwM(isInterstitialAd, size, buttonConfig) : new cWbN6pumKk(size, buttonConfig);
        float defaultSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.OooO0OO.HISPj7KHQ7_4;
        long now = Clock.nowMillis();
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.R7N8DF4OVS viewFactory = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.R7N8DF4OVS(now,
                factory);
        com.moloco.sdk.internal.ortb.model.OooOo0o extension;
        Flag myFlag;
        int extensionValue;
        if (assetBundle != null && (extension = assetBundle.BsUTWEAMAI) != null && (myFlag = extension.HISPj7KHQ7) != null) {
            extensionValue = myFlag.value();
        } else {
            extensionValue = 0;
        }
        Oooo assetSize = orNativeRequest.Wja3o2vx62;
        // Unlike the factory above, this close button gets null in place of buttonConfig.
        SJowARcXwM closeButton = new SJowARcXwM(isInterstitialAd, assetSize, null);
        return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0O0(rive, viewFactory, extensionValue, closeButton);
    }

    /**
     * Start and Left are treated alike, as are End and Right. For example, Bottom with Right gives
     * bottomEnd. Any pair not matched by the nine cases falls back to topStart, the same result as
     * Top with Start.
     */
    public static final FlowState HISPj7KHQ7(OooOoO horizontalAlignment, eyd3OXAZgV verticalAlignment) {
        Intrinsics.checkNotNullParameter(horizontalAlignment, "horizontalAlignment");
        Intrinsics.checkNotNullParameter(verticalAlignment, "verticalAlignment");
        return verticalAlignment == eyd3OXAZgV.Top && (horizontalAlignment == OooOoO.Start || horizontalAlignment == OooOoO.Left) ?
                   FlowPresets.topStart() : (verticalAlignment == eyd3OXAZgV.Top && horizontalAlignment == OooOoO.Center ?
                   FlowPresets.topCenter() : (verticalAlignment == eyd3OXAZgV.Top && (horizontalAlignment == OooOoO.End || horizontalAlignment == OooOoO.Right) ?
                   FlowPresets.topEnd() : (verticalAlignment == eyd3OXAZgV.Center && (horizontalAlignment == OooOoO.Start || horizontalAlignment == OooOoO.Left) ?
                   FlowPresets.centerStart() : (verticalAlignment == eyd3OXAZgV.Center && horizontalAlignment == OooOoO.Center ?
                   FlowPresets.center() : (verticalAlignment == eyd3OXAZgV.Center && (horizontalAlignment == OooOoO.End || horizontalAlignment == OooOoO.Right) ?
                   FlowPresets.centerEnd() : (verticalAlignment == eyd3OXAZgV.Bottom && (horizontalAlignment == OooOoO.Start || horizontalAlignment == OooOoO.Left) ?
                   FlowPresets.bottomStart() : (verticalAlignment == eyd3OXAZgV.Bottom && horizontalAlignment == OooOoO.Center ?
                   FlowPresets.bottomCenter() : (verticalAlignment == eyd3OXAZgV.Bottom && (horizontalAlignment == OooOoO.End || horizontalAlignment == OooOoO.Right) ?
                   FlowPresets.bottomEnd() : FlowPresets.topStart()))))))));
    }

    /**
     * Compose needs each startGroup to be matched by endGroup before returning. The painter lookup
     * and the button creation both run inside this group.
     */
    public static final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOO0 eyd3OXAZgV(long skipAfterMs, long durationMs, ComposerImpl cancellableContinuation) {
        cancellableContinuation.startGroup(-868162195);
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOO0 skipButton = com.moloco.sdk.internal.mediators.HISPj7KHQ7.DxDJysLV5r(
                PainterKt.painterResource(R.drawable.moloco_skip, cancellableContinuation), skipAfterMs, durationMs, cancellableContinuation, 4);
        cancellableContinuation.endGroup(false);
        return skipButton;
    }
}
