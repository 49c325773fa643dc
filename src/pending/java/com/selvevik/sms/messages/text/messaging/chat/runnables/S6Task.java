/*
 * Runnable that applies one of four static s6 methods to the stored target, chosen by mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.s6;

public final class S6Task implements Runnable {

    public final int mode;
    public final s6 target;

    public S6Task(s6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls s6.c, 1 calls s6.e and 2 calls s6.d; 3 and any other value, negatives
        // included, fall to s6.b.
        switch (mode) {
            case 0: s6.c(target);
                break;

            case 1: s6.e(target);
                break;

            case 2: s6.d(target);
                break;

            default: s6.b(target);
                break;

        }
    }
}
