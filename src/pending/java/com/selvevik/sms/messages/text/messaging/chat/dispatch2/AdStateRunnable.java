/*
 * Defers one of four static Za calls on a stored instance, picked by kind when run.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Za;

public final class AdStateRunnable implements Runnable {
    public final Za adInstance;
    public final int kind;

    public AdStateRunnable(Za adInstance, int i) {
        this.kind = i;
        this.adInstance = adInstance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 each select their own call; every other value, negative ones included,
        // falls through to Wja3o2vx62.
        switch (this.kind) {
            case 0:
                Za.R7N8DF4OVS(this.adInstance);
                return;
            case 1:
                Za.OooO0Oo(this.adInstance);
                return;
            case 2:
                Za.OooO00o(this.adInstance);
                return;
            default:
                Za.Wja3o2vx62(this.adInstance);
                return;
        }
    }
}
