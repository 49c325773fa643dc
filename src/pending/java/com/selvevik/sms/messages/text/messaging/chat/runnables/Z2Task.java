/*
 * Defers a call to z2.a or z2.b, passing a name, a flag, an F5 target and a b2 in that order. The
 * mode, given last to the constructor, picks the method.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.F5;
import com.inmobi.media.b2;
import com.inmobi.media.z2;

public final class Z2Task implements Runnable {

    public final int mode;
    public final String name;
    public final boolean flag;
    public final F5 target;
    public final b2 callback;

    public Z2Task(String name, boolean flag, F5 target, b2 callback, int mode) {
        this.mode = mode;
        this.name = name;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 0 runs z2.a; any other value, for example 1 or -1, runs z2.b. All four captured
        // values are passed unchanged and in the same order to either method.
        switch (mode) {
            case 0: z2.a(name, flag, target, callback);
                break;

            default: z2.b(name, flag, target, callback);
                break;

        }
    }
}
