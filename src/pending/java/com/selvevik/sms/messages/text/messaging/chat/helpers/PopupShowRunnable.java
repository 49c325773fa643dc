/*
 * Does one of two jobs on a PopupController, chosen by mode. Mode 0 flushes queued updates: bit 1
 * of pendingFlags dispatches update 0, and bit 4096 dispatches update 108. It then clears
 * updatePosted and the flags. Any other mode shows the popup window, then either fades its content
 * in from transparent or makes it visible at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AccessibilityHelper;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.PopupAnimation;

public final class PopupShowRunnable implements Runnable {
    public final PopupController popup;
    public final int mode;

    public PopupShowRunnable(PopupController popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Processes the pending update flags
                PopupController popup = this.popup;
                // Each bit is tested on its own, so with pendingFlags 4097 both dispatches run,
                // update 0 first.
                if ((popup.pendingFlags & 1) != 0) {
                    popup.dispatchUpdate(0);
                }
                if ((popup.pendingFlags & 4096) != 0) {
                    popup.dispatchUpdate(108);
                }
                // Reset only after both dispatches have read the flags, so the next run starts
                // from an empty flag word.
                popup.updatePosted = false;
                popup.pendingFlags = 0;
                break;
            default:
                PopupController popup2 = this.popup;
                popup2.popupWindow.showAtLocation(popup2.contentView, 55, 0, 0);
                PopupAnimation animation = popup2.fadeAnimation;
                // Any earlier fade is cancelled first so two animations never drive the same alpha
                // at once.
                if (animation != null) {
                    animation.cancel();
                }
                if (popup2.shouldAnimate()) {
                    // Alpha starts at 0 so that the animation to 1 fades in from fully
                    // transparent.
                    popup2.contentView.setAlpha(0.0f);
                    PopupAnimation animation2 = AccessibilityHelper.animate(popup2.contentView);
                    animation2.alpha(1.0f);
                    popup2.fadeAnimation = animation2;
                    animation2.setListener(new PopupShowListener(this, 0));
                } else {
                    popup2.contentView.setAlpha(1.0f);
                    // Without animation the content goes straight to full opacity; 0 is
                    // View.VISIBLE.
                    popup2.contentView.setVisibility(0);
                }
                break;
        }
    }
}
