/*
 * A ScaleGestureDetector whose scale factor during a vertical quick scale must match the finger's
 * drag direction. onTouchEvent records the previous and current Y of each event, and
 * getScaleFactor compares them. A factor that agrees with the direction is clamped to 0.8–1.25,
 * and one that disagrees becomes 1.0.
 */
package com.selvevik.sms.messages.text.messaging.chat.zoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public final class QuickScaleGestureDetector extends ScaleGestureDetector {
    private float currY;
    private float prevY;

    // During a vertical quick scale, only lets the factor follow the drag direction and clamps it
    @Override
    public final float getScaleFactor() {
        float scaleFactor = super.getScaleFactor();
        // A current span equal to its Y component marks the one-finger vertical quick-scale case;
        // other gestures return the raw factor.
        if (this.isQuickScaleEnabled() && this.getCurrentSpan() == this.getCurrentSpanY()) {
            // For example, dragging down (currY > prevY) with a raw 1.4 returns 1.25, while
            // dragging down with a raw 0.9 returns 1.0.
            if (currY > prevY && scaleFactor > 1.0F || currY < prevY && scaleFactor < 1.0F) {
                scaleFactor = Math.max(0.8F, Math.min(scaleFactor, 1.25F));
                return scaleFactor;
            }

            scaleFactor = 1.0F;
        }

        return scaleFactor;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // super runs first and calls the listener before the Y fields change, so getScaleFactor
        // sees the direction of the two preceding events.
        boolean result = super.onTouchEvent(event);
        this.prevY = this.currY;
        this.currY = event.getY();
        // On ACTION_DOWN both values are set to the new Y, so a new gesture does not compare
        // against the last gesture's position.
        if (event.getActionMasked() == 0) {
            this.prevY = event.getY();
        }
        return result;
    }

    public QuickScaleGestureDetector(Context context, OnScaleGestureListener listener) {
        super(context, listener);
    }
}
