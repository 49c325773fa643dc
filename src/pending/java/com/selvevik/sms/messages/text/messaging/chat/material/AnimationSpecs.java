/*
 * Holds three fixed TweenSpec instances built once when the class loads and exposed through static
 * getters, so every caller shares the same objects.
 */
package com.selvevik.sms.messages.text.messaging.chat.material;

import com.selvevik.sms.messages.text.messaging.chat.animation.CubicBezierEasing;
import com.selvevik.sms.messages.text.messaging.chat.animation.Easings;
import com.selvevik.sms.messages.text.messaging.chat.animation.TweenSpec;

import org.jetbrains.annotations.NotNull;

public abstract class AnimationSpecs {
    public static final int DefaultDelay = 0;

    @NotNull
    private static final TweenSpec DefaultIncomingSpec;

    @NotNull
    private static final TweenSpec DefaultOutgoingSpec;

    @NotNull
    private static final TweenSpec HoveredOutgoingSpec;

    static {
        // The incoming and hovered specs share the first argument 120, while the outgoing spec
        // uses 150. All three pass 0 as the second argument, the same value as DefaultDelay.
        int i = 120;
        DefaultIncomingSpec = new TweenSpec(i, 0, Easings.getFastOutSlowIn());
        // The outgoing and hovered specs each build their own CubicBezierEasing with identical
        // arguments, so the two easings are separate objects with equal parameters.
        DefaultOutgoingSpec = new TweenSpec(150, 0, new CubicBezierEasing(0.4f, 0.6f));
        HoveredOutgoingSpec = new TweenSpec(i, 0, new CubicBezierEasing(0.4f, 0.6f));
    }

    @NotNull
    public static final TweenSpec getDefaultIncomingSpec() {
        return DefaultIncomingSpec;
    }

    @NotNull
    public static final TweenSpec getDefaultOutgoingSpec() {
        return DefaultOutgoingSpec;
    }

    @NotNull
    public static final TweenSpec getHoveredOutgoingSpec() {
        return HoveredOutgoingSpec;
    }
}
