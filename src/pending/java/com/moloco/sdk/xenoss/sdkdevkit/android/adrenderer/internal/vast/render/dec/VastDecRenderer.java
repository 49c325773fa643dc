/*
 * Builds the pieces needed to render DEC content from a DecContent and an optional
 * LinearViewModel. The constructor copies the CTA, impression and extra tracking URL lists into an
 * EventProcessor2, packs the app name font size, CTA, icon and rating into a DecRenderingData, and
 * builds a BidTokenSession from the linear model's fields. One coroutine scope, created here on
 * the default dispatcher, is handed to both the ViewModelMapBuilder and the BidTokenSession. State
 * reads and reset go to the ViewModelMapBuilder, and destroy cancels the shared scope and then
 * tears down the session.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.listutils.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import com.selvevik.sms.messages.text.messaging.chat.viewmodel.ViewModelMapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder;
import com.selvevik.sms.messages.text.messaging.chat.flow.MutableSharedFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.ObservableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.moloco.sdk.acm.eventprocessing.EventProcessor2;
import com.moloco.sdk.internal.services.bidtoken.BidTokenSession;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecRenderingData;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionRenderer;

public final class VastDecRenderer implements AdContainer, CompanionRenderer {
    public final CoroutineScope scope;
    public final ViewModelMapBuilder playbackController;
    public final MutableSharedFlow stateFlow;
    public final DecContent adData;
    public final DecRenderingData vastAssets;
    public final BidTokenSession adView;
    public final String adId;
    public final AppHelper externalLinkHandler;
    public final EventProcessor2 eventTracker;
    /**
     * Points to the same shared flow object as stateFlow, since the constructor assigns stateFlow
     * to it.
     */
    public final MutableSharedFlow state;

    /**
     * The parameter i is passed only to the ViewModelMapBuilder, and eventTracker goes to both the
     * EventProcessor2 and the BidTokenSession. linearViewModel is not null-checked and may be
     * absent.
     */
    public VastDecRenderer(@NonNull DecContent vpaidAd, LinearViewModel linearViewModel, int i, @NonNull Context context, @NonNull EventTracker eventTracker, @NonNull AppHelper externalLinkHandler) {
        Intrinsics.checkNotNullParameter(vpaidAd, "dec");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventTracker, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(externalLinkHandler, "externalLinkHandler");
        this.adData = vpaidAd;
        this.externalLinkHandler = externalLinkHandler;
        int i2 = Constants.defaultValue;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(com.selvevik.sms.messages.text.messaging.chat.scope.Dispatchers.defaultDispatcher);
        ViewModelMapBuilder playbackController = new ViewModelMapBuilder(i, this.scope);
        this.playbackController = playbackController;
        // Each URL list goes through ListUtils.toImmutableList before the processor receives it.
        this.eventTracker = new EventProcessor2(eventTracker, ListUtils.toImmutableList(vpaidAd.ctaTrackingUrl), ListUtils.toImmutableList(vpaidAd.impressionTrackingUrl), ListUtils.toImmutableList(vpaidAd.extraTrackingUrls));
        this.stateFlow = FlowBuilder.createSharedFlow(0, 0, null, 7);
        this.state = stateFlow;
        this.adId = vpaidAd.appName;
        this.vastAssets = new DecRenderingData(vpaidAd.appNameFontSize, vpaidAd.decCta, vpaidAd.decAppIcon, vpaidAd.decRating);

        // When linearViewModel is null, the creative, width, height and ad id all pass as null.
        // The session still receives the shared scope, the context, the tracker and the link
        // handler.
        this.adView = new BidTokenSession(linearViewModel != null ? linearViewModel.creative : null,
                linearViewModel != null ? linearViewModel.width : null,
                linearViewModel != null ? linearViewModel.height : null,
                linearViewModel != null ? linearViewModel.adId : null, this.scope,
                context,
                eventTracker,
                externalLinkHandler,
                null,
                null);
    }

    @Override
    public final void destroy() {
        // The scope is cancelled before the session is destroyed, so any coroutine still running
        // in it is stopped first.
        NotificationChannelUtils.cancelScope(this.scope, null);
        this.adView.destroy();
    }

    @Override
    public final ObservableState getState() {
        // The cast throws ClassCastException if readOnlyState holds something that is not an
        // ObservableState.
        return (ObservableState)this.playbackController.readOnlyState;
    }

    @Override
    public final void reset() {
        this.playbackController.reset();
    }
}
