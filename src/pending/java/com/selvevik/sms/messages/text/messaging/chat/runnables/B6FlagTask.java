/*
 * Defers a call to B6.a or B6.b with a captured target, flag and string, so the call can be handed
 * around as a Runnable.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.B6;

public final class B6FlagTask implements Runnable {

    public final int mode;
    public final B6 target;
    public final boolean flag;
    public final String value;

    public B6FlagTask(B6 target, boolean flag, String value, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        // Mode 0 selects B6.a; every other value, negatives included, selects B6.b.
        switch (mode) {
            case 0: B6.a(target, flag, value);
                break;

            default: B6.b(target, flag, value);
                break;

        }
    }
}
