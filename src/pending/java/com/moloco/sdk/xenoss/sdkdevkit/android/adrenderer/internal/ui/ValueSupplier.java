/*
 * Reads a State and derives a value chosen by switching_field: 0 returns the rendered ad's value,
 * any other number rewraps a Flag's value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.selvevik.sms.messages.text.messaging.chat.base.Flag;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.runtime.State;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdWebViewRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderedAd;

public final class ValueSupplier implements Function0 {
    public final int switching_field;
    public final State state;

    public ValueSupplier(State state, int i) {
        this.switching_field = i;
        this.state = state;
    }

    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Here the state value is cast to AdWebViewRenderer before its concrete type is
                // checked.
                AdWebViewRenderer ad = (AdWebViewRenderer) this.state.getValue();
                RenderedAd renderedAd = null;
                if (ad instanceof RenderedAd) {
                    renderedAd = (RenderedAd) ad;
                }
                // A null state value or one that is not a RenderedAd yields boxed 0.
                return renderedAd != null ? renderedAd.value : 0;
            default:
                // Returns a new Flag built from the current one's int value, not the stored Flag
                // itself.
                int value = ((Flag) this.state.getValue()).getValue();
                return new Flag(value);
        }
    }
}
