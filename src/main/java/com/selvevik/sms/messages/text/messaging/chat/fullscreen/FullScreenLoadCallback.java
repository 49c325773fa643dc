/*
 * Holds the arguments of one interstitial or rewarded load so the ad helper can run it again. Its
 * invoke calls back into AdCacheManager with shouldFillCache false and returns Unit, which lets
 * the cache grow by at most one ad per run. The variant field picks which loader method is called.
 */
package com.selvevik.sms.messages.text.messaging.chat.fullscreen;

import android.app.Activity;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenLoadCallback implements Function0 {

    public final Activity activity;

    public final String actName;

    public final String adId;

    public final String keyForAdId;

    public final int requestCount;

    public final FullScreenLoadListener listener;

    /**
     * loadInterstitialAds passes 0 here and loadRewardAds passes 1.
     */
    public final int variant;

    public FullScreenLoadCallback(
        Activity activity,
        String actName,
        String keyForAdId,
        String adId,
        int requestCount,
        FullScreenLoadListener listener,
        int variant) {

        this.variant = variant;
        this.activity = activity;
        this.actName = actName;
        this.keyForAdId = keyForAdId;
        this.adId = adId;
        this.requestCount = requestCount;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Only 0 routes to loadInterstitialAds; every other value, including 1, falls through to
        // loadRewardAds.
        switch (this.variant) {
            case 0:
                AdCacheManager.loadInterstitialAds(
                    this.activity,
                    this.actName, this.keyForAdId, this.adId,
                    this.requestCount, false, this.listener
                );

                return Unit.INSTANCE;
            default:
                AdCacheManager.loadRewardAds(
                    this.activity,
                    this.actName, this.keyForAdId, this.adId,
                    this.requestCount, false, this.listener
                );

                return Unit.INSTANCE;
        }
    }
}
