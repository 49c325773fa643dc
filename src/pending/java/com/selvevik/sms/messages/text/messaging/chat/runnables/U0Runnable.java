/*
 * Runs a static method on a stored U0: M0.a for variant 0, M0.b for variant 1, and U0.e for any
 * other value.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.M0;
import com.inmobi.media.U0;

public final class U0Runnable implements Runnable {
    public final int variant;
    /**
     * Held strongly, so the U0 stays reachable until the task itself is discarded.
     */
    public final U0 u0;

    public U0Runnable(U0 u0, int variant) {
        this.variant = variant;
        this.u0 = u0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                M0.a(this.u0);
                return;
            case 1:
                M0.b(this.u0);
                return;
            default:
                U0.e(this.u0);
                return;
        }
    }
}
