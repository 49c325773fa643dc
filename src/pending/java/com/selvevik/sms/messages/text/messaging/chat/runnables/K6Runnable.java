/*
 * Runs a static K6 method on a stored K6 instance later: K6.a for variant 0 and K6.b for any other
 * value.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.K6;

public final class K6Runnable implements Runnable {
    public final int variant;
    public final K6 k6;

    public K6Runnable(K6 k6, int variant) {
        this.variant = variant;
        this.k6 = k6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                K6.a(this.k6);
                return;
            default:
                K6.b(this.k6);
                return;
        }
    }
}
