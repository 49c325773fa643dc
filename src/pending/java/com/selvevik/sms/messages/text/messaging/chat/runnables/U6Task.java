/*
 * Runnable that invokes one of three static u6 methods on its target, selected by mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.u6;

public final class U6Task implements Runnable {

    public final int mode;
    public final u6 target;

    public U6Task(u6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls u6.eyd3OXAZgV, 1 calls u6.BsUTWEAMAI, and any other value calls
        // u6.Wja3o2vx62.
        switch (mode) {
            case 0: u6.eyd3OXAZgV(target);
                break;

            case 1: u6.BsUTWEAMAI(target);
                break;

            default: u6.Wja3o2vx62(target);
                break;

        }
    }
}
