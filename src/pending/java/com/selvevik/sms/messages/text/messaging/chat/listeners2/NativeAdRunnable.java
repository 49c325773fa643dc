/*
 * Defers one native ad listener event. run() hands the stored boolean, listener and ad to one of
 * two q2 methods. Kind 0 takes the first, and any other value, negative included, takes the
 * second.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.q2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdRunnable(boolean z, MaxNativeAdListener maxNativeAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.flag = z;
        this.listener = maxNativeAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                q2.OooO0oo(this.flag, this.listener, this.ad);
                return;
            default:
                q2.OooOOOO(this.flag, this.listener, this.ad);
                return;
        }
    }
}
