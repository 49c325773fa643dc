/*
 * Runnable that calls Ub.a on the stored target when mode is 0, and Ub.b for any other mode,
 * including negatives.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.Ub;

public final class UbTask implements Runnable {

    public final int mode;
    public final Ub target;

    public UbTask(Ub target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: Ub.a(target);
                break;

            default: Ub.b(target);
                break;

        }
    }
}
