/*
 * Forwards a stored U0 and yc to U0.c when variant is 0 and to U0.b otherwise, with the U0 first
 * in both calls.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.U0;
import com.inmobi.media.yc;

public final class U0YcRunnable implements Runnable {
    public final int variant;
    public final yc ycArg;
    public final U0 u0;

    /**
     * Takes the U0 before the yc, the same order run passes them on.
     */
    public U0YcRunnable(U0 u0, yc ycArg, int variant) {
        this.variant = variant;
        this.u0 = u0;
        this.ycArg = ycArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                U0.c(this.u0, this.ycArg);
                return;
            default:
                U0.b(this.u0, this.ycArg);
                return;
        }
    }
}
