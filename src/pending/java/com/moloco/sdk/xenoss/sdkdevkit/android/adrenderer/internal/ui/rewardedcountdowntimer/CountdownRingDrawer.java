/*
 * Draws a countdown ring on a DrawingScope: a full-circle track arc in trackColor, then, when the
 * progress state holds a positive value, a progress arc in progressColor whose sweep grows with
 * that value. Both arcs use a round-capped stroke whose width is the strokeWidth field converted
 * with toPx, and both read the canvas size on every call, so each redraw follows the current size.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.drawscope.DrawingScope;
import com.selvevik.sms.messages.text.messaging.chat.drawscope.StrokeStyle;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.geometry.EmptyDimensions;
import com.selvevik.sms.messages.text.messaging.chat.graphics.StrokeCaps;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.snapshot.ValueState;

/**
 * Draws the countdown ring: a full track arc and, while progress is positive, a progress arc.
 */
public final class CountdownRingDrawer implements Function1 {
    public final long trackColor;
    public final float strokeWidth;
    /**
     * Read on each invoke and cast to Number; its float value scales the progress sweep, so 1.0
     * gives a full turn.
     */
    public final ValueState progress;
    public final long progressColor;

    public CountdownRingDrawer(long trackColor, float strokeWidth, ValueState progress, long progressColor) {
        this.trackColor = trackColor;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
        this.progressColor = progressColor;
    }

    @Override public Object invoke(Object p1) {
        DrawingScope Canvas = (DrawingScope)p1;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        
        float cX = EmptyDimensions.unpackFirst(Canvas.getSize());
        float cY = EmptyDimensions.unpackSecond(Canvas.getSize());
        // Packs the canvas width and height into one long that drawArc receives.
        long center = NotificationChannelUtils.packFloats(cX, cY);
        
        float pixelStrokeWidth = Canvas.toPx(strokeWidth);
        StrokeStyle trackPainterStyle = new StrokeStyle(StrokeCaps.round(), 0, pixelStrokeWidth, 0f, 26);
        
        // Start 360 and sweep 360 give a closed circle, drawn first so the progress arc paints
        // over it.
        DrawingScope.drawArc(Canvas, trackColor, 360f, 360f, center, trackPainterStyle);
        
        if (((Number) progress.getValue()).floatValue() > 0.0f) {
            // Sweeps counter-clockwise from the top, negative progress counts as zero
            float progressValue = ((Number) progress.getValue()).floatValue();
            // Example: progress 0.25 gives a sweep of -90 degrees, a quarter turn.
            float sweepAngle = -360f * (progressValue < 0.0f ? 0.0f : progressValue);
            
            float callCX = EmptyDimensions.unpackFirst(Canvas.getSize());
            float callCY = EmptyDimensions.unpackSecond(Canvas.getSize());
            long progressCenter = NotificationChannelUtils.packFloats(callCX, callCY);
            
            float progressStroke = Canvas.toPx(strokeWidth);
            StrokeStyle progressPainterStyle = new StrokeStyle(StrokeCaps.round(), 0, progressStroke, 0f, 26);
            
            DrawingScope.drawArc(Canvas, progressColor, 270f, sweepAngle, progressCenter, progressPainterStyle);
        }
        return Unit.INSTANCE;
    }
}
