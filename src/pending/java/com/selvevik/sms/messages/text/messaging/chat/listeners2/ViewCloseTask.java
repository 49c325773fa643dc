/*
 * Runs one of two actions on a stored m3 instance: kind 0 calls its instance method h() directly,
 * and any other kind goes through the static Wja3o2vx62 call.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.m3;

public final class ViewCloseTask implements Runnable {
    public final int kind;
    public final m3 target;

    public ViewCloseTask(m3 m3Var, int i) {
        this.kind = i;
        this.target = m3Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        m3 m3Var = this.target;
        switch (i) {
            case 0:
                m3Var.h();
                return;
            default:
                m3.Wja3o2vx62(m3Var);
                return;
        }
    }
}
