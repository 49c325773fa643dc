/*
 * Builds the Android view for a fullscreen VAST ad. Given a Context and an AdPartRenderer, it
 * creates a FullscreenComposeView and gives it a fixed id. It then sets the view's content to a
 * VastComposeLambda that combines the renderer with the duration, slot composables, renderSlots
 * and adsHelper stored here. Each call returns a new view, while the stored fields are shared by
 * all views it makes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.views.FullscreenComposeView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartRenderer;

public final class FullscreenAdViewFactory implements Function2 {
    public final long durationMillis;
    /**
     * The seven slot fields share the type Function2, so their order in the VastComposeLambda call
     * must follow that constructor's parameters; a swap compiles silently.
     */
    public final Function2 titleSlot;
    public final Function2 subtitleSlot;
    public final Function2 iconSlot;
    public final Function2 backgroundSlot;
    public final RenderSlots renderSlots;
    public final Function2 actionSlot;
    public final Function2 overlaySlot;
    public final Function2 footerSlot;
    public final AdsHelper adsHelper;

    public FullscreenAdViewFactory(long durationMillis, Function2 titleSlot, Function2 subtitleSlot, Function2 iconSlot, Function2 backgroundSlot, RenderSlots renderSlots, Function2 actionSlot, Function2 overlaySlot, Function2 footerSlot, AdsHelper adsHelper) {
        this.durationMillis = durationMillis;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.iconSlot = iconSlot;
        this.backgroundSlot = backgroundSlot;
        this.renderSlots = renderSlots;
        this.actionSlot = actionSlot;
        this.overlaySlot = overlaySlot;
        this.footerSlot = footerSlot;
        this.adsHelper = adsHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        AdPartRenderer adPartRenderer = (AdPartRenderer) obj2;
        Intrinsics.checkNotNullParameter(context, "context");
        // Both arguments are checked before any view is created; the message for the renderer
        // names it adViewModel.
        Intrinsics.checkNotNullParameter(adPartRenderer, "adViewModel");
        FullscreenComposeView fullscreenComposeView = new FullscreenComposeView(context);
        // Every view from this factory gets the same resource id.
        fullscreenComposeView.setId(R.id.moloco_fullscreen_ad_view_id);
        fullscreenComposeView.setContent(new AdListLoader(876197241, true, new VastComposeLambda(adPartRenderer, this.durationMillis, this.titleSlot, this.subtitleSlot, this.iconSlot, this.backgroundSlot, this.renderSlots, this.actionSlot, this.overlaySlot, this.footerSlot, this.adsHelper, 1)));
        return fullscreenComposeView;
    }
}
