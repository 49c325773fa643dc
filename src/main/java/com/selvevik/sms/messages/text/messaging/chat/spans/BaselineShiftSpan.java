/*
 * Shifts spanned text vertically by a fraction of the font ascent, applying the same offset when
 * measuring and drawing so layout and rendering agree.
 */
package com.selvevik.sms.messages.text.messaging.chat.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    private final float multiplier;

    public BaselineShiftSpan(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // ascent() is negative, so a positive multiplier moves text up. Math.ceil rounds toward
        // zero here, e.g. ascent -21 × 0.5 = -10.5 becomes -10. The shift is added, so nested
        // spans stack.
        textPaint.baselineShift += (int) Math.ceil(textPaint.ascent() * this.multiplier);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.baselineShift += (int) Math.ceil(textPaint.ascent() * this.multiplier);
    }
}
