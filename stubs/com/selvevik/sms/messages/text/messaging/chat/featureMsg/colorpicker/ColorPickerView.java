package com.selvevik.sms.messages.text.messaging.chat.featureMsg.colorpicker;

// Stand-in for the color wheel of the color-picker library that the app bundles under this
// package (not served by Maven Central). Written from its callers: a hue/saturation wheel that
// shows the selected color in its middle; a touch picks the color under the finger.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(selectedColor);
    }

    /** The color the user picked last (or that was set). */
    public int getSelectedColor() {
        return selectedColor;
    }

    /** Sets the selected color; with callListeners false no listener would be told. */
    public void setColor(int color, boolean callListeners) {
        selectedColor = color;
        selectedPaint.setColor(color);
    }

    /** Rebuilds the wheel for the current size and color. */
    public void updateColorWheel() {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(360f * i / 6f) % 360f, 1f, 1f});
        }
        wheelPaint.setShader(new SweepGradient(cx, cy, hues, null));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateColorWheel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, wheelPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius / 3f, selectedPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0f) {
            return false;
        }
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360.0) % 360.0);
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        setColor(Color.HSVToColor(new float[]{hue, saturation, 1f}), true);
        invalidate();
        return true;
    }
}
