/*
 * Runnable that invokes one of three static f9 methods on the stored target, selected by mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.f9;

public final class F9Task implements Runnable {

    public final int mode;
    public final f9 target;

    public F9Task(f9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 picks f9.R7N8DF4OVS, mode 1 picks f9.HISPj7KHQ7, and any other value picks
        // f9.DxDJysLV5r.
        switch (mode) {
            case 0: f9.R7N8DF4OVS(target);
                break;

            case 1: f9.HISPj7KHQ7(target);
                break;

            default: f9.DxDJysLV5r(target);
                break;

        }
    }
}
