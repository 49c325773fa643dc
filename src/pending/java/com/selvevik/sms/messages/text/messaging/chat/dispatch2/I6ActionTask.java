/*
 * Wraps one of six static i6 methods as a Runnable, and the constructor's action code chooses
 * which one run() applies to the stored i6, with each case returning right after its single call.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.i6;

public final class I6ActionTask implements Runnable {
    public final int action;
    public final i6 target;

    public I6ActionTask(i6 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                i6.OooO0O0(this.target);
                return;
            case 1:
                i6.OooO00o(this.target);
                return;
            case 2:
                i6.OooO0Oo(this.target);
                return;
            case 3:
                i6.OyIbF7L6XB(this.target);
                return;
            case 4:
                i6.SJowARcXwM(this.target);
                return;
            // Any code outside 0 to 4, negative values included, runs OooO0OO.
            default:
                i6.OooO0OO(this.target);
                return;
        }
    }
}
