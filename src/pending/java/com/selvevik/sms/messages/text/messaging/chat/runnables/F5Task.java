/*
 * Defers a call into s with a stored F5 target and cc argument, choosing s.d or s.b by mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.F5;
import com.inmobi.media.cc;
import com.inmobi.media.s;

public final class F5Task implements Runnable {

    public final int mode;
    public final F5 target;
    public final cc context;

    /**
     * Arguments come in the order target, argument, mode. Mode is stored without a range check, so
     * any value other than 0 takes the s.b path.
     */
    public F5Task(F5 target, cc context,int mode) {
        this.mode = mode;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: s.d(target, context);
                break;

            default: s.b(target, context);
                break;

        }
    }
}
