/*
 * Composable content lambda that builds a mute toggle and hands it to the ad player UI. When the
 * composer cannot skip, it makes a toggle from the "volume off" and "volume up" painters. It then
 * calls OooOOoo.DxDJysLV5r with the ad state's OooOo0 controller, the scope, a background colour,
 * a click-handler object wrapping the renderer, a composable lambda and the callbacks. The four
 * constructor fields are read on every invocation. Each replaceable group is started and ended
 * before the next one opens, so the group keys stay paired.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ColorValues;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.Alignments;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.resources.Painters;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.moloco.sdk.internal.publisher.OooOOoo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOO0O;

/**
 * Invoked as (composer, changed bits) and always returns Unit. The fields are final and captured
 * at construction, so each recomposition uses the same state, renderer, scope and callbacks.
 */
public final class MuteToggleContent implements kotlin.jvm.functions.Function2 {
    public final SJowARcXwM adState;
    public final DispatchFunction renderer;
    public final FlowScope scope;
    public final com.selvevik.sms.messages.text.messaging.chat.callbacks.ControlCallbacks callbacks;

    public MuteToggleContent(SJowARcXwM adState, DispatchFunction renderer, FlowScope scope, com.selvevik.sms.messages.text.messaging.chat.callbacks.ControlCallbacks callbacks) {
        this.adState = adState;
        this.renderer = renderer;
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ComposerImpl skippingComposer;
        // Nothing changed and recomposition may be skipped.
        if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) $composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The controller is read from the ad state at each invocation rather than cached in a
            // field, so a recomposition sees its current value.
            OooO0oo adController = adState.OooOo0;
            long l = ColorValues.background();
            DispatchFunction dispatchFunction;
            // The same renderer is passed in all three constructor slots, so every click kind
            // handled by this object goes to one dispatcher.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO clickHandlers = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO(dispatchFunction = this.renderer,
                    dispatchFunction, dispatchFunction);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // Painter loading happens inside this keyed group, which is closed by the end(false)
            // below before the next group is opened.
            composerImpl.startReplaceableGroup(-1062465295);
            long iconTint = ColorValues.tint();
            // Mute button showing the "volume off" and "volume up" icons.
            com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader adListLoader = OooOOoo.HISPj7KHQ7(0L, 0L, 0L,
                    Alignments.iconAlignment(), null, iconTint,
                    Painters.fromResource(R.drawable.moloco_twotone_volume_off_24, composerImpl),
                    Painters.fromResource(R.drawable.moloco_twotone_volume_up_24, composerImpl), composerImpl, 559);
            composerImpl.end(false);
            com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader adListLoader2 = OyIbF7L6XB.HISPj7KHQ7;
            int renderDefault = OooOO0O.HISPj7KHQ7;
            composerImpl.startReplaceableGroup(718660168);
            // The static adListLoader2 is wrapped in a keyed composable lambda, and that lambda is
            // passed as a content argument to the final call.
            com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader adListLoader3 = ComposableLambdas.composableLambda(composerImpl, 1901828083,
                    new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOO0(adListLoader2));
            composerImpl.end(false);
            com.selvevik.sms.messages.text.messaging.chat.callbacks.ControlCallbacks controlCallbacks = this.callbacks;
            // The two trailing integers are passed through unchanged as the callee's change and
            // default bitmasks; the null arguments leave those slots to the callee.
            OooOOoo.DxDJysLV5r(adController, this.scope, l, adListLoader, null, null, null, clickHandlers, null, null, adListLoader3, controlCallbacks, $composer, 102457728,
                    512);
        }
        return Unit.INSTANCE;
    }
}
