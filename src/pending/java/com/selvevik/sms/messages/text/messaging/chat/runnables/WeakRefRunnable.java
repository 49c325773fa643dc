/*
 * Holds only a WeakReference and, when run, passes it to N8.b for variant 0 or to N8.a for any
 * other value. The task itself therefore never keeps the referenced object reachable.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.N8;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final int variant;
    public final WeakReference reference;

    public WeakRefRunnable(int variant, WeakReference weakReference) {
        this.variant = variant;
        this.reference = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        WeakReference weakReference = this.reference;
        switch (variant) {
            case 0:
                N8.b(weakReference);
                return;
            default:
                N8.a(weakReference);
                return;
        }
    }
}
