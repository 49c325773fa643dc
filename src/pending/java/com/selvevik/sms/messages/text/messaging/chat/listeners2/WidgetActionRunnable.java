/*
 * Runs one of three static w1 calls on the captured target: OooO0Oo for kind 0, OooO0O0 for kind
 * 1, and OooO0OO for any other kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.w1;

public final class WidgetActionRunnable implements Runnable {
    public final int kind;
    public final w1 target;

    public WidgetActionRunnable(w1 arg, int i) {
        this.kind = i;
        this.target = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: w1.OooO0Oo(target); break;
            case 1: w1.OooO0O0(target); break;
            default: w1.OooO0OO(target); break;
        }
    }
}
