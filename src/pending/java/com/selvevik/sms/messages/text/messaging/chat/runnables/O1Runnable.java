/*
 * Runs one static O1 method on a stored O1 instance, chosen by variant: 0 calls d, 1 calls c, 2
 * calls e, 3 calls g, and any other value calls f.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.O1;

public final class O1Runnable implements Runnable {
    public final int variant;
    public final O1 o1;

    public O1Runnable(O1 o1, int variant) {
        this.variant = variant;
        this.o1 = o1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                O1.d(this.o1);
                return;
            case 1:
                O1.c(this.o1);
                return;
            case 2:
                O1.e(this.o1);
                return;
            case 3:
                O1.g(this.o1);
                return;
            default:
                O1.f(this.o1);
                return;
        }
    }
}
