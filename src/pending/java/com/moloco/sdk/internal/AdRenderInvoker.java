/*
 * Lets the composer re-run one CTA button render: invoke casts its first argument to Composer and
 * passes it to CtaButtonRenderer.renderCtaButton, together with the stored scope, texts, colors,
 * callback and flags.
 */
package com.moloco.sdk.internal;

import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.modifier.FlowScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Captures every argument of one renderCtaButton call, so the call can be made again
 * later with only a new composer.
 */
public final class AdRenderInvoker implements Function2 {
    public final long secondColor;
    public final FlowScope flowScope;
    public final String firstText;
    public final String secondText;
    public final long firstColor;
    public final Function0 onCta;
    public final int changedFlags;

    public AdRenderInvoker(FlowScope flowScope, String str, String str2, long j, long j2, Function0 function0, int i) {
        this.flowScope = flowScope;
        this.firstText = str;
        this.secondText = str2;
        this.firstColor = j;
        this.secondColor = j2;
        this.onCta = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit gives the replayed call the stored flags plus bit 0. For example,
        // stored flags of 6 become 7.
        CtaButtonRenderer.renderCtaButton(this.flowScope, this.firstText, this.secondText, this.firstColor, this.secondColor, this.onCta, composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
