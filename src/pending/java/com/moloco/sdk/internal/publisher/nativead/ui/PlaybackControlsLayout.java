/*
 * Composes the playback controls for one modifier. Unless the modifier is unchanged and the
 * composer may skip, it builds a MuteToggleContent from the stored ad state, dispatch function and
 * ControlCallbacks plus the incoming modifier. It wraps that as a composable lambda and hands it
 * to the AdIdResult's render. A null modifier throws before the composer is touched.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction;
import com.selvevik.sms.messages.text.messaging.chat.content.AdIdResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.FlowScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

/**
 * The field named scope holds ControlCallbacks and is passed to MuteToggleContent as its
 * callbacks. The modifier received in invoke becomes that content's scope.
 */
public final class PlaybackControlsLayout implements kotlin.jvm.functions.Function3 {
    /**
     * Receives the built content lambda on each composition that is not skipped.
     */
    public final AdIdResult callbacks;
    public final SJowARcXwM adState;
    public final DispatchFunction layout;
    public final com.selvevik.sms.messages.text.messaging.chat.callbacks.ControlCallbacks scope;

    public PlaybackControlsLayout(AdIdResult callbacks, SJowARcXwM adState, DispatchFunction layout, com.selvevik.sms.messages.text.messaging.chat.callbacks.ControlCallbacks scope) {
        this.callbacks = callbacks;
        this.adState = adState;
        this.layout = layout;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        FlowScope flowScope = (FlowScope) modifier;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(flowScope, "modifier");
        // Mask 19 keeps bits 1, 2 and 16. For example, changed 16 with an unchanged modifier gives
        // 16|2 = 18, so the body is skipped. A changed modifier adds 4 instead of 2, giving 20,
        // and the body runs.
        ComposerImpl skippingComposer;
        // Skip recomposition when the modifier is unchanged.
        if ((((($changed & 6) == 0) ? $changed | (((ComposerImpl) $composer).changed(flowScope) ? 4 : 2) : $changed) & 19) == 18
                && (skippingComposer = (ComposerImpl) $composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            com.selvevik.sms.messages.text.messaging.chat.callbacks.ControlCallbacks controlCallbacks = this.scope;
            SJowARcXwM state = this.adState;
            DispatchFunction dispatchFunction = this.layout;
            // A new MuteToggleContent capturing the current modifier is built on every composition
            // that is not skipped.
            com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader content = ComposableLambdas.composableLambda($composer, 1035844210,
                    new MuteToggleContent(state, dispatchFunction, flowScope, controlCallbacks));
            // The changed value 6 sets both bits of the first three-bit slot for render.
            this.callbacks.render(content, $composer, 6);
        }
        // Unit is returned on both the skipped and the composed path.
        return Unit.INSTANCE;
    }
}
