/*
 * Captures a renderer scope, media URL and type, a duration, a completion callback and a flag
 * mask, then replays them into VastClickableTextKt.ClickableText with the composer it is invoked
 * with, returning Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.layout.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import kotlin.Unit;

public final class ComposeRenderLambda implements Function2 {

    public final FlowScope renderer;
    public final String mediaUrl;
    public final String mediaType;
    public final long durationMillis;
    public final Function0 onComplete;
    public final int index; // bitmask flags

    public ComposeRenderLambda(final FlowScope renderer, final String mediaUrl, final String mediaType, final long durationMillis, final Function0 onComplete, final int index) {
        this.renderer = renderer;
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
        this.durationMillis = durationMillis;
        this.onComplete = onComplete;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        final int i = (Integer) o1;
        // The stored mask is forwarded with its lowest bit forced on, so a captured 4 reaches
        // ClickableText as 5 and a captured 5 stays 5.
        VastClickableTextKt.ClickableText(this.renderer, this.mediaUrl, this.mediaType, this.durationMillis, this.onComplete, composer, this.index | 1);
        return Unit.INSTANCE;
    }
}
