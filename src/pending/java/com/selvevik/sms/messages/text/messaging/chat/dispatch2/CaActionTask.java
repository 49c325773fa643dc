/*
 * Wraps one of two static Ca methods as a Runnable, and the action code set at construction picks
 * which one run() calls with the stored Ca and za.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Ca;
import com.ironsource.za;

public final class CaActionTask implements Runnable {
    public final za item;
    public final int action;
    public final Ca target;

    public CaActionTask(Ca ca, za item, int i) {
        this.action = i;
        this.target = ca;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Ca.HISPj7KHQ7(this.target, this.item);
                return;
            // Any action other than 0, negative values included, runs OooO0o0, so an unknown code
            // is never rejected.
            default:
                Ca.OooO0o0(this.target, this.item);
                return;
        }
    }
}
