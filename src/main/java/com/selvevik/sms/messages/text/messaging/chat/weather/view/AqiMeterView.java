package com.selvevik.sms.messages.text.messaging.chat.weather.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.aqi.AqiAnimatorListener;

/**
 * The AQI gauge of the weather details screen: a half ring from 0 to 500 in the six US EPA bands, with a needle at
 * the shown value. The details screen animates it to the day's AQI once the card scrolls into view.
 */
public final class AqiMeterView extends View {
    private static final int MAX_AQI = 500;
    private static final int[] BAND_ENDS = {50, 100, 150, 200, 300, MAX_AQI};
    private static final int[] BAND_COLORS = {
            Color.rgb(0, 168, 84), Color.rgb(240, 200, 0), Color.rgb(255, 126, 0),
            Color.rgb(230, 0, 0), Color.rgb(143, 63, 151), Color.rgb(126, 0, 35)};

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int aqi;

    public AqiMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setStyle(Paint.Style.STROKE);
        needlePaint.setColor(Color.DKGRAY);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getAqi() {
        return aqi;
    }

    /** Shows the value at once (the end of animateToAqi). */
    public static void applyAqiValue(AqiMeterView view, int value) {
        view.aqi = Math.max(0, Math.min(MAX_AQI, value));
        view.invalidate();
    }

    /** Moves the needle from its value to the given AQI. */
    public void animateToAqi(int target) {
        ValueAnimator animator = ValueAnimator.ofInt(aqi, Math.max(0, Math.min(MAX_AQI, target)));
        animator.setDuration(800L);
        animator.addUpdateListener(a -> {
            aqi = (Integer) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AqiAnimatorListener(this, target));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getWidth() / 12f;
        float radius = Math.min(getWidth() / 2f, getHeight()) - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() - stroke / 2f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        bandPaint.setStrokeWidth(stroke);
        int start = 0;
        for (int i = 0; i < BAND_ENDS.length; i++) {
            bandPaint.setColor(BAND_COLORS[i]);
            canvas.drawArc(arc, 180f + 180f * start / MAX_AQI, 180f * (BAND_ENDS[i] - start) / MAX_AQI, false, bandPaint);
            start = BAND_ENDS[i];
        }
        double angle = Math.PI * (1 + (double) aqi / MAX_AQI);
        needlePaint.setStrokeWidth(stroke / 3f);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * radius), cy + (float) (Math.sin(angle) * radius), needlePaint);
    }
}
