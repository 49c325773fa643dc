/*
 * Adapts four static touch handlers of InMobiAdActivity to View.OnTouchListener, picking one by a
 * mode fixed at construction. One class can therefore serve several views in different ways.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {

    /**
     * Modes 0, 1 and 2 pick handlers a, b and c; any other value, negatives included, picks d.
     */
    public final int mode;
    public final InMobiAdActivity activity;

    public InMobiTouchListener(InMobiAdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Dispatches the touch to one of the activity's handlers, chosen by mode.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        InMobiAdActivity inMobiAdActivity;
        switch (this.mode) {
            case 0:
                inMobiAdActivity = this.activity;
                // The handler's boolean becomes onTouch's result, which tells Android whether the
                // event was consumed.
                return InMobiAdActivity.a(inMobiAdActivity, view, motionEvent);
            case 1:
                inMobiAdActivity = this.activity;
                return InMobiAdActivity.b(inMobiAdActivity, view, motionEvent);
            case 2:
                inMobiAdActivity = this.activity;
                return InMobiAdActivity.c(inMobiAdActivity, view, motionEvent);
            default:
                inMobiAdActivity = this.activity;
                return InMobiAdActivity.d(inMobiAdActivity, view, motionEvent);
        }
    }
}
