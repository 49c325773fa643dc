/*
 * Runnable holding a d8 target and a mode that selects which of three static d8 methods runs on
 * it.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.d8;

public final class D8Task implements Runnable {

    public final int mode;
    public final d8 target;

    public D8Task(d8 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls d8.d, mode 1 calls d8.b, and every other value calls d8.a.
        switch (mode) {
            case 0: d8.d(target);
                break;

            case 1: d8.b(target);
                break;

            default: d8.a(target);
                break;

        }
    }
}
