/*
 * Runnable that invokes one of three static Ve methods on the stored target, with no other
 * arguments, selected by mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.Ve;

public final class VeTask implements Runnable {

    public final int mode;
    public final Ve target;

    public VeTask(Ve target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls Ve.b, 1 calls Ve.a, and any other value calls Ve.c.
        switch (mode) {
            case 0: Ve.b(target);
                break;

            case 1: Ve.a(target);
                break;

            default: Ve.c(target);
                break;

        }
    }
}
