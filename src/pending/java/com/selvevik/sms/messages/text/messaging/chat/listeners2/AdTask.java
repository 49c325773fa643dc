/*
 * Posts one of three static calls on a stored c4 instance: kinds 0 and 1 select their own calls,
 * and every other kind uses the default.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.c4;

public final class AdTask implements Runnable {
    public final int kind;
    public final c4 target;

    public AdTask(c4 c4Var, int i) {
        this.kind = i;
        this.target = c4Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        c4 c4Var = this.target;
        switch (i) {
            case 0:
                c4.DxDJysLV5r(c4Var);
                return;
            case 1:
                c4.R7N8DF4OVS(c4Var);
                return;
            default:
                c4.eyd3OXAZgV(c4Var);
                return;
        }
    }
}
