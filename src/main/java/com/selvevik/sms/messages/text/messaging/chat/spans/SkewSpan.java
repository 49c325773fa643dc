/*
 * Slants spanned text horizontally by adding skewX to the paint's current skew during both
 * measuring and drawing.
 */
package com.selvevik.sms.messages.text.messaging.chat.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class SkewSpan extends MetricAffectingSpan {
    private final float skewX;

    public SkewSpan(float skewX) {
        this.skewX = skewX;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // Adding instead of setting lets nested skew spans accumulate, e.g. -0.25 inside -0.25
        // gives -0.5; negative values lean text to the right.
        textPaint.setTextSkewX(textPaint.getTextSkewX() + this.skewX);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setTextSkewX(textPaint.getTextSkewX() + this.skewX);
    }
}
