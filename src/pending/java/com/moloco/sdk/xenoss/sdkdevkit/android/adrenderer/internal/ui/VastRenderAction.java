/*
 * Captures the eight inputs of one AdOverlayPanel.render call and replays it each time the Compose
 * runtime invokes this object with a Composer. Nothing is read or changed between construction and
 * invoke, so each replay sees the same renderer, flags and callbacks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;

/**
 * Function2 that re-invokes AdOverlayPanel.render with the arguments captured at construction.
 */
public final class VastRenderAction implements Function2 {
    public final ValueHolder renderer;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 handler;
    public final Callback callback;
    public final boolean secondaryEnabled;
    public final int changed;

    /**
     * The constructor only stores references. None is checked for null here, so a null argument
     * reaches render unchanged.
     */
    public VastRenderAction(ValueHolder renderer, boolean enabled, Function0 firstAction, Function0 secondAction, Function1 handler, Callback callback, boolean secondaryEnabled, int changed) {
        this.renderer = renderer;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.handler = handler;
        this.callback = callback;
        this.secondaryEnabled = secondaryEnabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or getClass throws. Its
        // value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the forwarded mask, so a captured changed of 16 is passed as 17;
        // the other arguments pass through in constructor order.
        AdOverlayPanel.render(this.renderer, this.enabled, this.firstAction, this.secondAction, this.handler, this.callback, this.secondaryEnabled, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
