/*
 * Passes one long to one of three static calls when run, chosen by kind: 0 goes to
 * TaskHandler.dispatchValue, 1 goes to U4.a, and any other value goes to Za.OooO0OO.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks3;

import com.inmobi.media.U4;
import com.ironsource.Za;

public final class ValueRunnable implements Runnable {
    public final long value;
    public final Object target;
    public final int kind;

    /**
     * The type of target must match kind, and this is checked only by the cast inside run().
     */
    public ValueRunnable(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        if (mode == 0) {
            TaskHandler handler = (TaskHandler)this.target;
            long value = this.value;
            TaskHandler.dispatchValue(handler, value);
            return;
        }
        // The test is mode != 1, so kinds 2, 5 or -1 all reach the Za branch, and only exactly 1
        // reaches U4.
        if (mode != 1) {
            Za za = (Za)this.target;
            long value = this.value;
            Za.OooO0OO(za, value);
            return;
        }
        U4 u4 = (U4)this.target;
        long value = this.value;
        U4.a(u4, value);
    }
}
