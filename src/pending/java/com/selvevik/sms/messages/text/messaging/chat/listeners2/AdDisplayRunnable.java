/*
 * Captures an ad display listener and an ad so that a later run() forwards both to one of two q2
 * methods. Kind 0 picks the first, and every other value, negative ones included, picks the
 * default. Because the fields are final, each instance always repeats the same call.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.q2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final int kind;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int i) {
        this.kind = i;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                q2.R7N8DF4OVS(this.listener, this.ad);
                return;
            default:
                q2.OooOo0O(this.listener, this.ad);
                return;
        }
    }
}
