/*
 * Wraps one of five static Fd methods as a Runnable, and the action code given to the constructor
 * picks which one run() invokes on the stored Fd.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Fd;

public final class FdActionTask implements Runnable {
    public final int action;
    public final Fd target;

    public FdActionTask(Fd fd, int i) {
        this.action = i;
        this.target = fd;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Fd.eyd3OXAZgV(this.target);
                return;
            case 1:
                Fd.DxDJysLV5r(this.target);
                return;
            case 2:
                Fd.HISPj7KHQ7(this.target);
                return;
            case 3:
                Fd.BsUTWEAMAI(this.target);
                return;
            // Any code outside 0 to 3, negative values included, runs R7N8DF4OVS.
            default:
                Fd.R7N8DF4OVS(this.target);
                return;
        }
    }
}
