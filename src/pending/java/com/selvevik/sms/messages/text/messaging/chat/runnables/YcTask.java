/*
 * Runnable that calls one of three static yc methods on its target, according to mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.yc;

public final class YcTask implements Runnable {

    public final int mode;
    public final yc target;

    public YcTask(yc target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls yc.a, 1 calls yc.c, and any other value calls yc.b.
        switch (mode) {
            case 0: yc.a(target);
                break;

            case 1: yc.c(target);
                break;

            default: yc.b(target);
                break;

        }
    }
}
