/*
 * Runnable that invokes one of three static B6 methods on a stored target, chosen by its
 * construction-time mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.B6;

public final class B6Task implements Runnable {

    public final int mode;
    public final B6 target;

    public B6Task(B6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls B6.c, mode 1 calls B6.a, and anything else calls B6.b.
        switch (mode) {
            case 0: B6.c(target);
                break;

            case 1: B6.a(target);
                break;

            default: B6.b(target);
                break;

        }
    }
}
