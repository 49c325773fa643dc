/*
 * Calls one of three static d1 methods on the captured target when run: DxDJysLV5r for kind 0,
 * cWbN6pumKk for kind 1, and eyd3OXAZgV for any other kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.d1;

public final class ModeRunnable implements Runnable {
    public final int kind;
    public final d1 target;

    public ModeRunnable(d1 arg, int i) {
        this.kind = i;
        this.target = arg;
    }

    @Override
    public final void run() {
        int i = this.kind;
        d1 arg = this.target;
        switch (i) {
            case 0:
                d1.DxDJysLV5r(arg);
                return;
            case 1:
                d1.cWbN6pumKk(arg);
                return;
            // This branch takes every kind above 1 and any negative kind.
            default:
                d1.eyd3OXAZgV(arg);
                return;
        }
    }
}
