/*
 * Runnable that applies one of four static v9 methods to its target, chosen by the mode set at
 * construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.v9;

public final class V9Task implements Runnable {

    public final int mode;
    public final v9 target;

    public V9Task(v9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls v9.b, 1 calls v9.c, 2 calls v9.a, and 3 or any other value calls v9.e.
        switch (mode) {
            case 0: v9.b(target);
                break;

            case 1: v9.c(target);
                break;

            case 2: v9.a(target);
                break;

            default: v9.e(target);
                break;

        }
    }
}
