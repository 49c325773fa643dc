/*
 * Defers one MaxAdListener event for a given ad. run() passes the stored boolean, listener and ad,
 * in that order, to one of six q2 methods selected by kind. Kinds 0 to 4 each have their own
 * branch; kind 5 and every value outside that range share the default. All three values are final,
 * so one instance always replays the same call.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.q2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxAdEventRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public MaxAdEventRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.flag = z;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                q2.OooO0Oo(this.flag, this.listener, this.ad);
                return;
            case 1:
                q2.OooO0OO(this.flag, this.listener, this.ad);
                return;
            case 2:
                q2.OooOOOo(this.flag, this.listener, this.ad);
                return;
            case 3:
                q2.OooO0oO(this.flag, this.listener, this.ad);
                return;
            case 4:
                q2.eyd3OXAZgV(this.flag, this.listener, this.ad);
                return;
            default:
                q2.OooO0O0(this.flag, this.listener, this.ad);
                return;
        }
    }
}
