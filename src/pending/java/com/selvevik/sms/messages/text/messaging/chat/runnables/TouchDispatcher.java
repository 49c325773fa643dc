/*
 * Routes View touch events to one of four static e4 handlers, chosen by the mode fixed at
 * construction, and returns that handler's answer to Android.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.e4;

public final class TouchDispatcher implements View.OnTouchListener {

    public final int mode;
    public final e4 target;

    public TouchDispatcher(e4 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks the touch as consumed, so the view's own onTouchEvent is skipped.
        // Mode 0 calls e4.b, 1 calls e4.c, 2 calls e4.a, and any other value calls e4.d.
        switch (mode) {
            case 0: return e4.b(target, view, motionEvent);

            case 1: return e4.c(target, view, motionEvent);

            case 2: return e4.a(target, view, motionEvent);

            default: return e4.d(target, view, motionEvent);

        }
    }
}
