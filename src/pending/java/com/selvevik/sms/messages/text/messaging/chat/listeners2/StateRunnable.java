/*
 * Maps an int kind to one of seven static z1 calls on the captured target, so one Runnable type
 * can be posted for several actions on the same object.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.z1;

public final class StateRunnable implements Runnable {
    public final int kind;
    public final z1 target;

    public StateRunnable(z1 state, int i) {
        this.kind = i;
        this.target = state;
    }

    @Override
    public final void run() {
        int i = this.kind;
        z1 state = this.target;
        switch (i) {
            case 0:
                z1.OooO0oO(state);
                return;
            case 1:
                z1.OooO0o(state);
                return;
            case 2:
                z1.OooOO0O(state);
                return;
            case 3:
                z1.OooOO0(state);
                return;
            case 4:
                z1.OooO0Oo(state);
                return;
            case 5:
                z1.OooO(state);
                return;
            // Kind 6 and any value outside 0 to 5, negatives included, end up at OooO0o0. For
            // example, kind 9 runs OooO0o0.
            default:
                z1.OooO0o0(state);
                return;
        }
    }
}
