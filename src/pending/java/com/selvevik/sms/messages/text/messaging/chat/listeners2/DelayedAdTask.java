/*
 * Defers a call that passes the stored l instance and a long value to one of two a2 methods; kind
 * 0 takes the first and every other kind the second.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.a2;
import com.applovin.impl.adview.l;

public final class DelayedAdTask implements Runnable {
    public final int kind;
    public final l target;
    /**
     * Passed through unchanged as the second argument; run() itself does not wait on it.
     */
    public final long delay;

    public DelayedAdTask(l lVar, long j, int i) {
        this.kind = i;
        this.target = lVar;
        this.delay = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                a2.Wja3o2vx62(this.target, this.delay);
                return;
            default:
                a2.HISPj7KHQ7(this.target, this.delay);
                return;
        }
    }
}
