/*
 * A Runnable that passes the held target to one of five static methods of b, where types 0 to 3
 * each pick their own method.
 */
package com.selvevik.sms.messages.text.messaging.chat.lifecycle;

import com.ironsource.lifecycle.b;

public final class LifecycleRunnable implements Runnable {
    public final int type;
    public final b target;

    public LifecycleRunnable(b target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        b target = this.target;
        // The type selects which lifecycle handler of the target is invoked.
        switch (type) {
            case 0:
                b.HISPj7KHQ7(target);
                return;
            case 1:
                b.Wja3o2vx62(target);
                return;
            case 2:
                b.eyd3OXAZgV(target);
                return;
            case 3:
                b.BsUTWEAMAI(target);
                return;
            // Any type outside 0 to 3, negative ones included, calls DxDJysLV5r.
            default:
                b.DxDJysLV5r(target);
        }
    }
}
