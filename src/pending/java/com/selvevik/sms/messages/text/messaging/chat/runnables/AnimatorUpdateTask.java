/*
 * Bridges ValueAnimator frame updates to one of two static d1 methods, passing along the stored s8
 * target and view. Which method runs is picked by the mode fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.d1;
import com.inmobi.media.s8;

public final class AnimatorUpdateTask implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final s8 target;
    public final View view;

    public AnimatorUpdateTask(s8 target, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Runs on every animation frame: mode 0 calls d1.b, and any other value calls d1.a.
        switch (mode) {
            case 0: d1.b(target, view, animator);
                break;

            default: d1.a(target, view, animator);
                break;

        }
    }
}
