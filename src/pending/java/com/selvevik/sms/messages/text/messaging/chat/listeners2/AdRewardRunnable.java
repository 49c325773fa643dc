/*
 * Holds a reward listener, an ad and a parameter map until run() hands all three to a q2 method
 * chosen by kind. Kinds 0 and 1 each have their own method, and any other value takes the default.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.q2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map params;

    public AdRewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.kind = i;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        // The map is stored as given, without a copy, so the callee sees any change made to it
        // before run() executes.
        this.params = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                q2.OooOO0O(this.listener, this.ad, this.params);
                return;
            case 1:
                q2.OooOOoo(this.listener, this.ad, this.params);
                return;
            default:
                q2.HISPj7KHQ7(this.listener, this.ad, this.params);
                return;
        }
    }
}
