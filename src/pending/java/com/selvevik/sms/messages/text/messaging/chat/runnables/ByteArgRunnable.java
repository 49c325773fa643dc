/*
 * Defers a one-byte call on a stored target. Variant 0 casts the target to D0 and calls C0.a, and
 * any other variant casts it to Fe and calls Fe.a, so the target's type must match the variant or
 * run throws ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.C0;
import com.inmobi.media.D0;
import com.inmobi.media.Fe;

public final class ByteArgRunnable implements Runnable {
    public final int variant;
    public final byte value;
    public final Object target;

    public ByteArgRunnable(Object obj, byte b, int variant) {
        this.variant = variant;
        this.target = obj;
        this.value = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                C0.a((D0) this.target, this.value);
                return;
            default:
                Fe.a((Fe) this.target, this.value);
                return;
        }
    }
}
