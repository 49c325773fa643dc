/*
 * Runs one of four static calls on the stored h0 instance; kinds 0, 1 and 2 have cases, and any
 * other value, for example 3 or -1, takes the default call.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.h0;

public final class AdStateTask implements Runnable {
    public final int kind;
    public final h0 target;

    public AdStateTask(h0 h0Var, int i) {
        this.kind = i;
        this.target = h0Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        h0 h0Var = this.target;
        switch (i) {
            case 0:
                h0.DxDJysLV5r(h0Var);
                return;
            case 1:
                h0.Wja3o2vx62(h0Var);
                return;
            case 2:
                h0.eyd3OXAZgV(h0Var);
                return;
            // Out-of-range kinds land here as well instead of failing.
            default:
                h0.HISPj7KHQ7(h0Var);
                return;
        }
    }
}
