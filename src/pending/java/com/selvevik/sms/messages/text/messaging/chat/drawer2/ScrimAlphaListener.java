/*
 * Forwards each animator frame to a ScrimHost, passing the animated value together with an alpha
 * fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

import android.animation.ValueAnimator;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrimHost owner;
    public final float alpha;

    public ScrimAlphaListener(ScrimHost owner, float alpha) {
        this.owner = owner;
        this.alpha = alpha;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Float values, as ValueAnimator.ofFloat does;
        // any other value type throws ClassCastException.
        float progress = ((Float) animation.getAnimatedValue()).floatValue();
        this.owner.applyProgress(progress, this.alpha);
    }
}
