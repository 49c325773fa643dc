/*
 * Holds every argument of one FullscreenAdUi.renderVastAd call and replays that call when invoked
 * with a Composer, so the same render can run again with the inputs captured at construction. Only
 * the composer comes from the caller; the integer argument is ignored and the changed flags come
 * from the stored field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdsHelper;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowScope;
import kotlin.jvm.functions.Function6;
import com.selvevik.sms.messages.text.messaging.chat.functions.AdEventLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import com.moloco.sdk.internal.publisher.FullscreenAdUi;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartRenderer;

public final class FullscreenAdUpdater implements Function2 {
    public final AdPartRenderer adPartRenderer;
    public final FlowScope scope;
    public final long durationMillis;
    /**
     * The impression, click and error loggers share the type AdEventLogger, so the constructor
     * cannot catch them being passed in the wrong order.
     */
    public final AdEventLogger impressionLogger;
    public final Function5 contentBuilder;
    public final Function5 actionBuilder;
    public final AdEventLogger clickLogger;
    public final RenderSlots renderSlots;
    public final Function4 slotRenderer;
    public final Function6 actionHandler;
    public final AdEventLogger errorLogger;
    public final AdsHelper adsHelper;
    /**
     * Stored once, so each replay sends the same flags rather than ones supplied by the caller.
     */
    public final int changed;
    public final int defaultFlags;

    public FullscreenAdUpdater(AdPartRenderer adPartRenderer, FlowScope scope, long durationMillis, AdEventLogger impressionLogger, Function5 contentBuilder, Function5 actionBuilder, AdEventLogger clickLogger, RenderSlots renderSlots, Function4 slotRenderer, Function6 actionHandler, AdEventLogger errorLogger, AdsHelper adsHelper, int changed, int defaultFlags) {
        this.adPartRenderer = adPartRenderer;
        this.scope = scope;
        this.durationMillis = durationMillis;
        this.impressionLogger = impressionLogger;
        this.contentBuilder = contentBuilder;
        this.actionBuilder = actionBuilder;
        this.clickLogger = clickLogger;
        this.renderSlots = renderSlots;
        this.slotRenderer = slotRenderer;
        this.actionHandler = actionHandler;
        this.errorLogger = errorLogger;
        this.adsHelper = adsHelper;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer continuation2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the changed flags while every other bit passes through, so 6
        // becomes 7 and 7 stays 7; defaultFlags is passed unchanged. The argument order must match
        // renderVastAd's parameters exactly, since several share a type.
        FullscreenAdUi.renderVastAd(this.adPartRenderer, this.scope, this.durationMillis, this.impressionLogger, this.contentBuilder, this.actionBuilder, this.clickLogger, this.renderSlots, this.slotRenderer, this.actionHandler, this.errorLogger, this.adsHelper, continuation2, this.changed | 1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
