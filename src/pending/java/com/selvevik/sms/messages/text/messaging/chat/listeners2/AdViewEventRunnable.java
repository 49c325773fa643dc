/*
 * Defers one ad view event. The listener, the ad and the view are captured at construction and
 * later passed together, in that order, to a q2 method picked by kind. Kinds 0 and 1 have
 * dedicated branches, and every other value reaches the default. Nothing is null-checked here; the
 * stored references go through exactly as held.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.q2;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final int kind;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int i) {
        this.kind = i;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.view = appLovinAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                q2.OooOo00(this.listener, this.ad, this.view);
                return;
            case 1:
                q2.OooO(this.listener, this.ad, this.view);
                return;
            default:
                q2.OooOOo(this.listener, this.ad, this.view);
                return;
        }
    }
}
