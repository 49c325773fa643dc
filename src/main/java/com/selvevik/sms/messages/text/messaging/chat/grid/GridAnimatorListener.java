/*
 * Forwards each ValueAnimator frame to one of two static PageChangeController handlers, chosen by
 * a type code fixed at construction. The controller is passed along so the handler can update it
 * with the animator's current value.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import android.animation.ValueAnimator;

public final class GridAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final PageChangeController controller;

    public GridAnimatorListener(PageChangeController pageChangeController, int i) {
        this.type = i;
        this.controller = pageChangeController;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                PageChangeController.onPageLeftAnimationUpdate(this.controller, valueAnimator);
                return;
            // Any type other than 0, not just 1, goes to the indicator alpha handler.
            default:
                PageChangeController.onIndicatorsAlphaUpdate(this.controller, valueAnimator);
                return;
        }
    }
}
