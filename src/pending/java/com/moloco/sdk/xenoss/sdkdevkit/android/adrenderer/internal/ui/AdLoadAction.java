/*
 * Holds the twelve inputs of one ExecutionComposables.execution call and replays that call
 * whenever the Compose runtime invokes it with a Composer. The constructor only copies its
 * arguments into final fields, so every replay uses the same values. invoke supplies the Composer
 * it is handed and the adjusted changed mask.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.selvevik.sms.messages.text.messaging.chat.context.ExecutionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.style.StyleSpec;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.internal.services.ExecutionComposables;

/**
 * Function2 that re-invokes ExecutionComposables.execution with the arguments captured at
 * construction.
 */
public final class AdLoadAction implements Function2 {
    /**
     * The fields map one to one onto execution's parameters and keep the constructor's order, and
     * invoke forwards them in that same order, so reordering one side would shift values into the
     * wrong slots.
     */
    public final ExecutionContext context;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final StyleSpec style;
    /**
     * fontSize and the three color longs are forwarded as raw longs, with no check or conversion
     * here.
     */
    public final long fontSize;
    public final int changed;
    public final int defaults;

    public AdLoadAction(ExecutionContext context, Function0 onClick, Modifier modifier, boolean enabled, String text, long backgroundColor, long contentColor, long borderColor, StyleSpec style, long fontSize, int changed, int defaults) {
        this.context = context;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.style = style;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer: null throws NullPointerException from
        // getClass and any other type throws ClassCastException. Its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the forwarded mask, so a captured changed of 16 is passed as 17;
        // defaults is passed unchanged.
        ExecutionComposables.execution(this.context, this.onClick, this.modifier, this.enabled, this.text, this.backgroundColor, this.contentColor, this.borderColor, this.style, this.fontSize, composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
