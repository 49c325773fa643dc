/*
 * Captures a linear-ad view model, a scope, a helper and the shown, error, skip, ready, finish and
 * click callbacks, then replays them into AdRenderUtils.renderVastLinearAd when invoked with a
 * composer, returning Unit. The same linear-ad render call can therefore be rerun later with
 * exactly the captured inputs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.ads5.AdsHelper;
import com.selvevik.sms.messages.text.messaging.chat.functions.Action0;
import kotlin.jvm.functions.Function6;
import com.selvevik.sms.messages.text.messaging.chat.functions.AdEventLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.layout.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import kotlin.Unit;
import com.moloco.sdk.internal.AdRenderUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;

public final class DisplayRenderLambda implements Function2 {

    public final LinearViewModel renderer;
    public final Function0 onShown;
    public final FlowScope scope;
    public final AdEventLogger onError;
    public final Action0 onSkip;
    public final Function6 onReady;
    public final AdEventLogger onFinish;
    public final AdsHelper config;
    public final Function0 onClick;
    public final int flags; // bitmask flags

    /**
     * Arguments are stored as given, with no null checks, in the same order that invoke passes
     * them to renderVastLinearAd.
     */
    public DisplayRenderLambda(final LinearViewModel renderer, final Function0 onShown, final FlowScope scope, final AdEventLogger onError, final Action0 onSkip, final Function6 onReady, final AdEventLogger onFinish, final AdsHelper config, final Function0 onClick, final int flags) {
        this.renderer = renderer;
        this.onShown = onShown;
        this.scope = scope;
        this.onError = onError;
        this.onSkip = onSkip;
        this.onReady = onReady;
        this.onFinish = onFinish;
        this.config = config;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        final int i = (Integer) o1;
        // The flag mask gets its lowest bit forced on before forwarding, so a captured 0 arrives
        // as 1 and a captured 6 as 7.
        AdRenderUtils.renderVastLinearAd(this.renderer, this.onShown, this.scope, this.onError, this.onSkip, this.onReady, this.onFinish, this.config, this.onClick, composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
