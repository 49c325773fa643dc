/*
 * Renders spanned text in a fixed Typeface and sets it on the paint both while measuring and while
 * drawing, so widths and line breaks match the drawn font.
 */
package com.selvevik.sms.messages.text.messaging.chat.spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomTypefaceSpan extends MetricAffectingSpan {

    /**
     * Checked in the constructor, so a null typeface fails when the span is created rather than at
     * draw time.
     */
    @NotNull
    private final Typeface typeface;

    public CustomTypefaceSpan(@NotNull Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(@NotNull TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setTypeface(this.typeface);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(@NotNull TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        textPaint.setTypeface(this.typeface);
    }
}
