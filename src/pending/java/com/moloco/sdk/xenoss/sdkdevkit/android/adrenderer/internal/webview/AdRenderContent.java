/*
 * Renders one ad part inside a composition, given the part, a composer and change flags. When the
 * part is unchanged and the composer allows it, the method skips and keeps the earlier output.
 * Otherwise it branches on the part's runtime type, and each branch opens a group with its own
 * fixed key. DEC parts draw VAST content from their view model, and MRAID parts remember a web
 * view factory in a composer slot and pass it to a wrapper. Every branch ends each group it
 * starts, so the composer's slot positions stay aligned across recompositions.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.selvevik.sms.messages.text.messaging.chat.labels.LabelIds;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.WrapperHelper;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.EmptySentinel;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdIdResult;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringResolver;
import com.moloco.sdk.internal.AdRenderUtilsKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidAdPart;

/**
 * Chooses what to draw for the current ad part; the captured values feed only the MRAID branch.
 */
public final class AdRenderContent implements Function3 {
    public final FullscreenAdViewFactory loadCallback;
    public final MraidWebView renderer;
    public final int displayMode;
    /**
     * Passed through unread to the web view factory, like the other captured fields.
     */
    public final StateFlow eventHandler;
    public final Function1 clickHandler;
    public final Function0 closeHandler;
    public final AdIdResult stateHolder;

    public AdRenderContent(FullscreenAdViewFactory loadCallback, MraidWebView renderer, int displayMode, StateFlow eventHandler, Function1 clickHandler, Function0 closeHandler, AdIdResult stateHolder) {
        this.loadCallback = loadCallback;
        this.renderer = renderer;
        this.displayMode = displayMode;
        this.eventHandler = eventHandler;
        this.clickHandler = clickHandler;
        this.closeHandler = closeHandler;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A null part passes this cast and reaches the empty-group branch, while any other type
        // throws ClassCastException here.
        AdPart currentAd = (AdPart) p1;
        Composer composer = (Composer) p2;
        // p3 must be a Number holding the caller's change flags, or this cast throws.
        int dirty = ((Number) p3).intValue();
        ComposerImpl impl;
        // If bits 1–2 of dirty are unset, the change of currentAd is folded in: 4 if changed, 2 if
        // not. Skipping needs the masked value to be 18. For example, dirty 16 with an unchanged
        // ad gives 18 and may skip; with a changed ad it gives 20, which masks to 16, so it
        // recomposes.
        if ((((dirty & 6) == 0 ? dirty | (((ComposerImpl) composer).changed(currentAd) ? 4 : 2) : dirty) & 0x13) == 18
                && (impl = (ComposerImpl) composer).skipping()) {
            // Nothing is drawn anew; the composer keeps what the previous composition emitted for
            // this group.
            impl.skipToGroupEnd();
        } else if (currentAd instanceof CompanionAdPart) {
            ComposerImpl groupComposer = (ComposerImpl) composer;
            // Companion parts draw nothing here; the group is opened and closed only to keep its
            // slot.
            groupComposer.startGroup(1825931895);
            groupComposer.endGroup(false);
        } else if (currentAd instanceof LinearAdPart) {
            ComposerImpl groupComposer = (ComposerImpl) composer;
            // Linear parts likewise produce an empty group.
            groupComposer.startGroup(1825994391);
            groupComposer.endGroup(false);
        } else if (currentAd instanceof DecAdPart) {
            ComposerImpl groupComposer = (ComposerImpl) composer;
            groupComposer.startGroup(-1880756851);
            // The view model comes from the part itself, with two nulls, a resolved default label
            // and the fixed flags 3504.
            AdRenderUtilsKt.RenderVastContent(((DecAdPart) currentAd).viewModel, null, null,
                    StringResolver.resolve(LabelIds.defaultLabel), groupComposer, 3504);
            groupComposer.endGroup(false);
        } else if (currentAd instanceof MraidAdPart) {
            ComposerImpl groupComposer = (ComposerImpl) composer;
            groupComposer.startGroup(-1880747644);
            // The inner group holds only the remembered factory slot and closes before the wrapper
            // runs; the outer group closes after it.
            groupComposer.startGroup(-1880746209);
            // The web view factory is remembered until any of these seven captured values changes.
            boolean invalid = groupComposer.changed(this.loadCallback) | groupComposer.changed(this.renderer) | groupComposer.changedInt(this.displayMode) | groupComposer.changed(this.eventHandler)
                    | groupComposer.changed(this.clickHandler) | groupComposer.changed(this.closeHandler) | groupComposer.changed(this.stateHolder);
            // Because | does not short-circuit, every changed call above runs, so all seven values
            // are recorded each time. The next slot then holds the earlier factory, or the empty
            // sentinel on first composition.
            Object remembered = groupComposer.nextSlot();
            if (invalid || remembered == EmptySentinel.getEmpty()) {
                StateFlow eventHandler = this.eventHandler;
                Function1 clickHandler = this.clickHandler;
                FullscreenAdViewFactory loadCallback = this.loadCallback;
                MraidWebView renderer = this.renderer;
                int displayMode = this.displayMode;
                AdIdResult stateHolder = this.stateHolder;
                Function0 closeHandler = this.closeHandler;
                // The factory takes stateHolder before closeHandler, which differs from this
                // class's field order, and a trailing 1.
                remembered = new WebViewFactory(loadCallback, renderer, displayMode, eventHandler, clickHandler, stateHolder, closeHandler, 1);
                // Storing the factory makes later compositions reuse the same instance until a
                // captured value changes.
                groupComposer.updateSlot(remembered);
            }
            // The slot is read back as a Function1, so whatever was stored there must implement
            // it.
            Function1 factory = (Function1) remembered;
            groupComposer.endGroup(false);
            // The wrapper receives the factory, two nulls, this composer and the flags 0 and 6.
            WrapperHelper.provideWrapper(factory, null, null, groupComposer, 0, 6);
            groupComposer.endGroup(false);
        } else {
            // A part of an unknown type closes its group before throwing, keeping groups balanced.
            // A null part only renders an empty group.
            if (currentAd != null) {
                ComposerImpl groupComposer = (ComposerImpl) composer;
                groupComposer.startGroup(-1880762669);
                groupComposer.endGroup(false);
                throw new NoWhenBranchMatchedException();
            }
            ComposerImpl groupComposer = (ComposerImpl) composer;
            groupComposer.startGroup(1826950307);
            groupComposer.endGroup(false);
        }
        // Every path that does not throw returns Unit, including the skip path.
        return Unit.INSTANCE;
    }
}
