/*
 * Animator listener that stores a meter view and an integer, then passes both to
 * AqiMeterView.applyAqiValue when the animation ends. The other three callbacks are empty.
 */
package com.selvevik.sms.messages.text.messaging.chat.aqi;

import android.animation.Animator;

import com.selvevik.sms.messages.text.messaging.chat.weather.view.AqiMeterView;

public final class AqiAnimatorListener implements Animator.AnimatorListener {
    public final AqiMeterView view;
    public final int value;

    public AqiAnimatorListener(AqiMeterView value, int i) {
        this.view = value;
        this.value = i;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    /**
     * Android's Animator calls onAnimationEnd after onAnimationCancel as well, so a cancelled
     * animation still applies the stored value.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        AqiMeterView.applyAqiValue(this.view, this.value);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }
}
