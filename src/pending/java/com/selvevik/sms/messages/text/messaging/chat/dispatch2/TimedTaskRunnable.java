/*
 * Holds a V0 instance and a long and, when run, passes both to one of four static V2$a methods
 * chosen by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.V0;
import com.ironsource.V2$a;

public final class TimedTaskRunnable implements Runnable {
    public final V0 adInstance;
    public final int kind;
    /**
     * Passed through unchanged as the long argument of each call; this class never waits on it.
     */
    public final long delay;

    public TimedTaskRunnable(V0 ad, long delay, int kind) {
        this.kind = kind;
        this.adInstance = ad;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 pick DxDJysLV5r, Wja3o2vx62 and BsUTWEAMAI; any other kind calls
        // HISPj7KHQ7.
        switch (this.kind) {
            case 0:
                V2$a.DxDJysLV5r(this.adInstance, this.delay);
                return;
            case 1:
                V2$a.Wja3o2vx62(this.adInstance, this.delay);
                return;
            case 2:
                V2$a.BsUTWEAMAI(this.adInstance, this.delay);
                return;
            default:
                V2$a.HISPj7KHQ7(this.adInstance, this.delay);
                return;
        }
    }
}
