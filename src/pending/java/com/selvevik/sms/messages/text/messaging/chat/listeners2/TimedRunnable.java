/*
 * Defers a call that takes a target, a boolean and a long. Kind 0 casts target to z1 and calls
 * OooO0O0; any other kind casts it to r and calls eyd3OXAZgV.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.sdk.r;
import com.applovin.impl.z1;

public final class TimedRunnable implements Runnable {
    public final int kind;
    /**
     * This is stored as Object so both branches can share one field. A target of the wrong type
     * throws ClassCastException only when run executes, not at construction.
     */
    public final Object target;
    public final boolean flag;
    public final long time;

    public TimedRunnable(Object arg, boolean z, long j, int i) {
        this.kind = i;
        this.target = arg;
        this.flag = z;
        this.time = j;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                long j = this.time;
                z1.OooO0O0((z1)target, flag, j);
                return;
            default:
                long j2 = this.time;
                r.eyd3OXAZgV((r)target, flag, j2);
                return;
        }
    }
}
