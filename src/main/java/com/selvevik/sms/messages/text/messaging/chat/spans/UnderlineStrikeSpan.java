/*
 * Sets underline and strikethrough on the paint for spanned text. Each flag is assigned outright,
 * so false clears a decoration an outer span or the paint already enabled.
 */
package com.selvevik.sms.messages.text.messaging.chat.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlineStrikeSpan extends CharacterStyle {
    private final boolean isStrikethroughText;
    private final boolean isUnderlineText;

    public UnderlineStrikeSpan(boolean isUnderlineText, boolean isStrikethroughText) {
        this.isUnderlineText = isUnderlineText;
        this.isStrikethroughText = isStrikethroughText;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setUnderlineText(this.isUnderlineText);
        textPaint.setStrikeThruText(this.isStrikethroughText);
    }
}
