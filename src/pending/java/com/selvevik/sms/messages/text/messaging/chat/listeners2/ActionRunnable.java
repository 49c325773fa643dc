/*
 * Runs one of two static v1 calls on the captured target when executed: DxDJysLV5r for kind 0,
 * eyd3OXAZgV for any other kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.v1;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final v1 target;

    public ActionRunnable(v1 arg, int i) {
        this.kind = i;
        this.target = arg;
    }

    @Override
    public final void run() {
        int i = this.kind;
        v1 arg = this.target;
        switch (i) {
            case 0:
                v1.DxDJysLV5r(arg);
                return;
            default:
                v1.eyd3OXAZgV(arg);
                return;
        }
    }
}
