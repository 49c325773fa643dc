/*
 * Draws a shadow behind spanned text through the paint's shadow layer; as a CharacterStyle it
 * affects only drawing, not measurement.
 */
package com.selvevik.sms.messages.text.messaging.chat.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowSpan extends CharacterStyle {
    private final int color;
    private final float offsetX;
    private final float offsetY;
    private final float radius;

    public ShadowSpan(float offsetX, float offsetY, float radius, int color) {
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "tp");
        // setShadowLayer takes radius first, unlike the constructor's order, so the arguments are
        // reordered here; a radius of 0 removes the shadow layer.
        textPaint.setShadowLayer(this.radius, this.offsetX, this.offsetY, this.color);
    }
}
