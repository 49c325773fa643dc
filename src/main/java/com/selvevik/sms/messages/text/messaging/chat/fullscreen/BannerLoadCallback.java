/*
 * Holds the arguments of one loadBannerAds call so that the banner loader can repeat it later. Its
 * invoke calls AdCacheManager.loadBannerAds again with shouldFillCache false and returns Unit, so
 * each run re-measures how many banners the key lacks and requests at most one more.
 */
package com.selvevik.sms.messages.text.messaging.chat.fullscreen;

import android.content.Context;

import com.selrabex.common.utilities.ads.BannerAdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerLoadCallback implements Function0 {

    public final Context context;

    public final String keyFromMap;

    public final String adId;

    public final String actName;

    public final Integer layoutId;

    public final BannerAdListener listener;

    /**
     * loadBannerAds fills this slot with its typeOfBanner, and cacheLimit with its
     * numberOfRequest.
     */
    public final int requestCount;

    public final int cacheLimit;

    public final String bannerAdControl;

    public final int timeoutMs;

    public BannerLoadCallback(
        Context context,
        String actName,
        String keyFromMap,
        String bannerAdControl,
        String adId,
        int requestCount,
        Integer layoutId,
        int timeoutMs,
        int cacheLimit,
        BannerAdListener listener) {

        this.context = context;
        this.actName = actName;
        this.keyFromMap = keyFromMap;
        this.bannerAdControl = bannerAdControl;
        this.adId = adId;
        this.requestCount = requestCount;
        this.layoutId = layoutId;
        this.timeoutMs = timeoutMs;
        this.cacheLimit = cacheLimit;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // requestCount goes back in the typeOfBanner position and cacheLimit in the
        // numberOfRequest position, matching how loadBannerAds built this object.
        AdCacheManager.loadBannerAds(
            this.context,
            this.actName, this.keyFromMap, this.bannerAdControl,
            this.adId, this.requestCount, this.layoutId, this.timeoutMs,
            this.cacheLimit, false, this.listener
        );

        return Unit.INSTANCE;
    }
}
