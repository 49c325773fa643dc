/*
 * Holds a v1 target and a String. When run, it passes both to OooO00o for kind 0 or to Wja3o2vx62
 * otherwise. The string is captured at construction, so reassigning the caller's variable later
 * has no effect.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.v1;

public final class StringActionRunnable implements Runnable {
    public final int kind;
    public final v1 target;
    public final String value;

    public StringActionRunnable(v1 arg, String str, int i) {
        this.kind = i;
        this.target = arg;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        v1 arg = this.target;
        switch (i) {
            case 0:
                v1.OooO00o(arg, value);
                return;
            default:
                v1.Wja3o2vx62(arg, value);
                return;
        }
    }
}
