/*
 * Helpers for VAST ad display and error reporting. createRenderer always builds a linear state,
 * adds a companion state only when the ad has companion ads, and adds a DEC state only when it has
 * DEC content. It then hands these states to an AdController together with an EventProcessor built
 * from the ad's impression, event and click URLs. reportError forwards a message with metadata
 * carrying no id, and setImmersive hides the system bars of an activity's window.
 */
package com.moloco.sdk.internal.error;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.collections.ArrayUtils;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import com.selvevik.sms.messages.text.messaging.chat.tracking.EventProcessor;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.SystemBarsController;
import com.selvevik.sms.messages.text.messaging.chat.windowcompat.AdLoadTracker;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CompanionAds;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastDecRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;

import java.util.List;

public abstract class VastAdUtils {
    /**
     * Context, the event tracker and the link handler reach every part. z reaches the linear and
     * companion models, while bl, i, bl2 and bl3 go only to the linear model, i2 only to the
     * companion model and i3 only to the DEC renderer.
     */
    public static final AdController createRenderer(AdRenderer ad, AppHelper externalLinkHandler, Context context, EventTracker customUserEventBuilderService, boolean z, Boolean bl, int i, int i2, int i3, boolean bl2, boolean bl3) {
        CompanionAdState companionAdState;
        DecAdState decAdState = null;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(externalLinkHandler, "externalLinkHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        LinearViewModel linearViewModel = new LinearViewModel(ad.params, z, bl, i, bl2, bl3, context, customUserEventBuilderService, externalLinkHandler);
        LinearAdState linearAdState = new LinearAdState(linearViewModel);
        CompanionAds companionAds = ad.companionAds;
        if (companionAds != null) {
            // A negative i2 is clamped to 0 before use, so -5 becomes 0 while 7 stays 7.
            CompanionViewModel companionViewModel = new CompanionViewModel(companionAds, i2 < 0 ? 0 : i2, context, customUserEventBuilderService, externalLinkHandler, z);
            companionAdState = new CompanionAdState(companionViewModel);
        } else {
            companionAdState = null;
        }
        DecContent decContent = ad.decContent;
        if (decContent != null) {
            // The DEC renderer reuses the session from ad.params, and i3 is clamped to at least 0
            // in the same way as i2.
            VastDecRenderer vastDecRenderer = new VastDecRenderer(decContent, ad.params.session, i3 < 0 ? 0 : i3, context, customUserEventBuilderService, externalLinkHandler);
            decAdState = new DecAdState(vastDecRenderer);
        }
        // The array keeps the order linear, companion, DEC. Any part that is absent is a null
        // entry, passed on to listOfNotNull.
        return new AdController(ArrayUtils.listOfNotNull(new AdState[]{linearAdState, companionAdState, decAdState}), new EventProcessor(ad.impressionUrls, (List) ad.params.eventMap.urls, ad.clickUrls));
    }

    public static void reportError(ErrorReporter errorReporter, String str) {
        // Reports with an ErrorMetadata whose mtid is null, so no id accompanies the message.
        errorReporter.report(str, new ErrorMetadata(null));
    }

    public static final void setImmersive(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View decorView = activity.getWindow().getDecorView();
        // API 30 and above use the window's WindowInsetsController, while older versions set
        // legacy system UI visibility flags on the decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            AdLoadTracker.setDecorFitsSystemWindows(activity.getWindow(), false);
            SystemBarsController systemBarsController = new SystemBarsController(activity.getWindow(), activity.getWindow().getDecorView());
            // Bars hidden this way reappear temporarily after a swipe from the screen edge.
            activity.getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // systemBars covers both the status bar and the navigation bar.
            activity.getWindow().getInsetsController().hide(WindowInsets.Type.systemBars());
            return;
        }
        // Asserts that the decor view fetched at the start is non-null before its flags are
        // changed.
        Intrinsics.checkNotNull(decorView);
        decorView.setSystemUiVisibility(4102);
    }
}
