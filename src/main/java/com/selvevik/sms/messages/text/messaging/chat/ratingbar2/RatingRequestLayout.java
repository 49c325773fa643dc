/*
 * Runnable that asks a RatingBar to measure and lay itself out again by calling requestLayout when
 * it runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.ratingbar2;

import com.fuzzproductions.ratingbar.RatingBar;

public final class RatingRequestLayout implements Runnable {
    public final int mode;
    public final RatingBar ratingBar;

    public RatingRequestLayout(RatingBar customRatingBarMsg, int i) {
        this.mode = i;
        this.ratingBar = customRatingBarMsg;
    }

    @Override
    public final void run() {
        // Both listed modes and the default branch make the same call, so the mode value does not
        // change what run() does.
        switch (this.mode) {
            case 0:
                this.ratingBar.requestLayout();
                return;
            case 1:
                this.ratingBar.requestLayout();
                return;
            default:
                this.ratingBar.requestLayout();
                return;
        }
    }
}
