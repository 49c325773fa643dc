/*
 * Packs a B6 instance and two strings into a Runnable that passes all three to one static B6
 * method chosen by variant. Variant 0 calls c, 1 calls f, 2 calls d, 3 calls a and 4 calls e. Any
 * other value, including a negative one, calls b.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.B6;

public final class B6Runnable implements Runnable {
    public final int variant;
    public final B6 b6;
    /**
     * Becomes the second argument of whichever B6 method runs, with second right after it, so the
     * constructor order matches the call order.
     */
    public final String first;
    public final String second;

    public B6Runnable(B6 b6, String first, String second, int variant) {
        this.variant = variant;
        this.b6 = b6;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                B6.c(this.b6, this.first, this.second);
                return;
            case 1:
                B6.f(this.b6, this.first, this.second);
                return;
            case 2:
                B6.d(this.b6, this.first, this.second);
                return;
            case 3:
                B6.a(this.b6, this.first, this.second);
                return;
            case 4:
                B6.e(this.b6, this.first, this.second);
                return;
            default:
                B6.b(this.b6, this.first, this.second);
                return;
        }
    }
}
