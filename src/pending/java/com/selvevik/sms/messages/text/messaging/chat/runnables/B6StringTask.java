/*
 * Wraps a deferred call on a B6 target with a captured string, picking one of three static B6
 * methods by mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.B6;

public final class B6StringTask implements Runnable {

    public final int mode;
    public final B6 target;
    public final String value;

    public B6StringTask(B6 target, String value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Mode 0 maps to B6.a and mode 1 to B6.c; any other mode, such as 2 or -1, falls through
        // to B6.b.
        switch (mode) {
            case 0: B6.a(target, value);
                break;

            case 1: B6.c(target, value);
                break;

            default: B6.b(target, value);
                break;

        }
    }
}
