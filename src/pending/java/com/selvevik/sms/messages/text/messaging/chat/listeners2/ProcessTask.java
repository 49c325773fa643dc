/*
 * Runs one of two static calls on the stored g4 instance: kind 0 selects the first, and any other
 * kind selects the second.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.g4;

public final class ProcessTask implements Runnable {
    public final int kind;
    public final g4 target;

    public ProcessTask(g4 g4Var, int i) {
        this.kind = i;
        this.target = g4Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        g4 g4Var = this.target;
        switch (i) {
            case 0:
                g4.HISPj7KHQ7(g4Var);
                return;
            default:
                g4.Wja3o2vx62(g4Var);
                return;
        }
    }
}
