/*
 * Fills a rounded rectangle of one fixed color from the top-left of the draw area, as wide as the
 * area's width times the fraction read from the ValueHolder on each call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.drawing.BlendModes;
import com.selvevik.sms.messages.text.messaging.chat.drawing.DrawScope;
import com.selvevik.sms.messages.text.messaging.chat.drawing.FillStyle;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.geometry.OffsetMath;
import com.selvevik.sms.messages.text.messaging.chat.geometry.SizeMath;
import com.selvevik.sms.messages.text.messaging.chat.helpers.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.state.ValueHolder;
import com.selvevik.sms.messages.text.messaging.chat.util.ComposeUtils;

public final class OooOOo0 implements Function1 {
    public final ValueHolder OooOo0;

    public final float OooOo0O;

    public final long OooOo0o_2;

    public OooOOo0(ValueHolder widthFraction, float radius, long color) {
        this.OooOo0 = widthFraction;
        this.OooOo0O = radius;
        this.OooOo0o_2 = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        float fraction = ((Number) this.OooOo0.getValue()).floatValue();
        // Only the leading fraction of the width is filled.
        long size = ComposeUtils.size(SizeMath.width(drawScope.getSize()) * fraction, SizeMath.height(drawScope.getSize()));
        float f = this.OooOo0O;
        // The same radius is used for both axes, so every corner gets equal x and y rounding.
        long cornerRadius = LayoutHelpers.cornerRadius(f, f);
        long topLeft = OffsetMath.zero();
        FillStyle style = FillStyle.INSTANCE;
        DrawScope.Companion.getClass();
        int blendMode = BlendModes.defaultMode();
        // Drawn at alpha 1.0 with the default blend mode.
        drawScope.drawRoundRect(this.OooOo0o_2, topLeft, size, cornerRadius, style, 1.0f, null, blendMode);
        return Unit.INSTANCE;
    }
}
