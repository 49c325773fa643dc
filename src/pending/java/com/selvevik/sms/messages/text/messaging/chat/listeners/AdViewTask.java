/*
 * Runs one of six static calls on the stored a instance, picked by kind. Kinds 0 to 4 have their
 * own cases, and every other value, negative ones included, falls to the default call.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners;

import com.applovin.impl.adview.a;

public final class AdViewTask implements Runnable {
    public final int kind;
    public final a target;

    /**
     * Only kind and target are kept, so the same task can be posted again and repeats the same
     * call.
     */
    public AdViewTask(a aVar, int i) {
        this.kind = i;
        this.target = aVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        a aVar = this.target;
        switch (i) {
            case 0:
                a.DxDJysLV5r(aVar);
                return;
            case 1:
                a.OyIbF7L6XB(aVar);
                return;
            case 2:
                a.R7N8DF4OVS(aVar);
                return;
            case 3:
                a.OooO0Oo(aVar);
                return;
            case 4:
                a.eyd3OXAZgV(aVar);
                return;
            default:
                a.BsUTWEAMAI(aVar);
                return;
        }
    }
}
