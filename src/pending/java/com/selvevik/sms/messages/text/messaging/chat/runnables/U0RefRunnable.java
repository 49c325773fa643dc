/*
 * Pairs a U0 with a WeakReference and, when run, passes both to R0.b for variant 0 or to R0.a
 * otherwise.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.R0;
import com.inmobi.media.U0;

import java.lang.ref.WeakReference;

public final class U0RefRunnable implements Runnable {
    public final int variant;
    /**
     * Only this referent is held weakly and may already be cleared when run executes, while u0 is
     * a strong reference that stays reachable as long as the task does.
     */
    public final WeakReference reference;
    public final U0 u0;

    public U0RefRunnable(U0 u0, WeakReference weakReference, int variant) {
        this.variant = variant;
        this.u0 = u0;
        this.reference = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                R0.b(this.u0, this.reference);
                return;
            default:
                R0.a(this.u0, this.reference);
                return;
        }
    }
}
