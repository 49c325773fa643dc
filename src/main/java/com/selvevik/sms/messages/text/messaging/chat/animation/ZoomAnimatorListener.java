/*
 * Clears a ZoomImageView's animating flag when an animation stops, with the mode choosing the
 * path. In mode 0 only a cancel acts: it translates by zero with the flag argument true, then
 * clears animating, while a normal end leaves the flag as it is. In any other mode, onAnimationEnd
 * clears the flag. Start and repeat do nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.animation;

import android.animation.Animator;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.ZoomImageView;

public final class ZoomAnimatorListener implements Animator.AnimatorListener {

    /**
     * 0 handles cancellation; any other value handles the end of the animation.
     */
    public final int mode;

    public final ZoomImageView zoomView;

    public ZoomAnimatorListener(ZoomImageView view, int mode) {
        this.mode = mode;
        zoomView = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                int ignored = ZoomImageView.stateFlag;
                ZoomImageView view = zoomView;
                // The zero-offset translate runs while the view is still marked as animating, and
                // the flag is cleared only afterwards.
                view.translate(0.0f, 0.0f, true);
                ZoomImageView.setAnimating(view, false);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                break;
            default:
                // Android's cancel() also calls onAnimationEnd, so in these modes a cancelled
                // animation clears the flag too.
                ZoomImageView.setAnimating(zoomView, false);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int currentMode = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int currentMode = this.mode;
    }
}
