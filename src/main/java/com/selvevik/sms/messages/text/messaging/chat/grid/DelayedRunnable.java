package com.selvevik.sms.messages.text.messaging.chat.grid;

import android.animation.ValueAnimator;

/**
 * The two delayed jobs of a {@link PageChangeController}: mode 0 runs the edge check of a dragged
 * icon (turns the page once the icon has stayed at an edge long enough), any other mode fades the
 * page indicators out.
 */
public final class DelayedRunnable implements Runnable {
    public final PageChangeController controller;
    public final int mode;

    public DelayedRunnable(PageChangeController controller, int mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PageChangeController.checkDelayedPageChange(controller);
                return;
            default:
                ValueAnimator fade = ValueAnimator.ofFloat(1.0f, 0.0f);
                fade.addUpdateListener(new GridAnimatorListener(controller, 1));
                fade.start();
        }
    }
}
