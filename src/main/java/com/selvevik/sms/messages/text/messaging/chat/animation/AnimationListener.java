package com.selvevik.sms.messages.text.messaging.chat.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selvevik.sms.messages.text.messaging.chat.grid.PageChangeController;

/**
 * Animator end listener picked by id. 12: a page change of a {@link PageChangeController} has
 * finished, so the left fraction is cleared, page changes are allowed again, the indicators are
 * shown (they fade later) and the grid is redrawn.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int id;

    public AnimationListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (id == 12) {
            PageChangeController controller = (PageChangeController) target;
            PageChangeController.resetAnimLeftPercentage(controller);
            PageChangeController.enablePageChange(controller);
            controller.showIndicators();
            PageChangeController.getRedrawGrid(controller).invoke();
        }
    }
}
