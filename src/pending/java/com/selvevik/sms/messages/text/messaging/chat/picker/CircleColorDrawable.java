/*
 * Draws its ColorDrawable color as a filled circle over a shader-painted backing circle, ringed by
 * a stroke whose width scales with size. The constructor builds three paints through PaintHolder,
 * draw sizes them from the canvas and paints the layers in order, and setColor triggers a redraw.
 */
package com.selvevik.sms.messages.text.messaging.chat.picker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import com.selvevik.sms.messages.text.messaging.chat.drawing.AdLoadTracker;
import com.selvevik.sms.messages.text.messaging.chat.paint.PaintHolder;

public final class CircleColorDrawable extends ColorDrawable {
    private Paint fillBackPaint;
    private Paint fillPaint;
    /**
     * Zero until the first draw, so the constructor applies a stroke width of 0; draw sets it to
     * an eighth of the half-width.
     */
    private float strokeWidth;
    private Paint strokePaint;

    public CircleColorDrawable(int color) {
        super(color);
        PaintHolder paintHolder = new PaintHolder();
        paintHolder.setStyle(Paint.Style.STROKE);
        paintHolder.setStrokeWidth(strokeWidth);
        paintHolder.setColor(-6381922);
        strokePaint = paintHolder.getPaint();
        PaintHolder paintHolder2 = new PaintHolder();
        paintHolder2.setStyle(Paint.Style.FILL);
        // Placeholder; draw replaces it with the current color each time.
        paintHolder2.setColor(0);
        fillPaint = paintHolder2.getPaint();
        PaintHolder paintHolder3 = new PaintHolder();
        paintHolder3.setShader(AdLoadTracker.getBackgroundShader());
        fillBackPaint = paintHolder3.getPaint();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(0);
        // Half the canvas width is the center x, the center y and the base radius, so the circle
        // fits a square canvas; at width 80 the center is (40, 40), the stroke 5 and the radius
        // 35.
        float width = canvas.getWidth() / 2.0f;
        float f = width / 8.0f;
        strokeWidth = f;
        strokePaint.setStrokeWidth(f);
        fillPaint.setColor(getColor());
        // Backing shader first, then the color on top, then the ring, so a translucent color lets
        // the backing show through.
        canvas.drawCircle(width, width, width - strokeWidth, fillBackPaint);
        canvas.drawCircle(width, width, width - strokeWidth, fillPaint);
        canvas.drawCircle(width, width, width - strokeWidth, strokePaint);
    }

    @Override
    public void setColor(int color) {
        // invalidateSelf asks the host to redraw, so the new color appears.
        super.setColor(color);
        invalidateSelf();
    }
}
