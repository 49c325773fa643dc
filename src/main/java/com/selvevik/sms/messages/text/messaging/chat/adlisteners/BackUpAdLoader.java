/*
 * Loads one backup banner for a given AdIdDataModel. invoke checks the item, wraps the captured
 * callbacks and the caller's reload callback in a BannerAdCallbacks, and passes the item's id and
 * key with the captured settings to AdLoaderKt.loadAndShowAdmobBanner. The fields are fixed at
 * construction, and only the item and the reload callback change per call. An unusable item yields
 * -1 and no callback runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackUpAdLoader implements Function2 {
    public final ViewGroup $container;
    public final boolean $enableFallBackAd;
    public final Activity $fromActivity;
    public final FrameLayout $layout;
    public final Function0 $onAdFailed;
    public final Function0 $onAdLoaded;
    public final Function0 $reloadBackUpAd;
    public final boolean $reloadNativeAd;
    public final String $tag;
    public final Integer $backupId;
    public final boolean $isBanner;
    public final boolean $loadNativeFirst;
    public final String $adId;
    public final String $cacheKey;
    public final boolean $enableCache;
    public final boolean $isPrefetch;

    public BackUpAdLoader(
            Activity fromActivity,
            String cacheKey,
            String tag,
            boolean enableCache,
            boolean reloadNativeAd,
            FrameLayout layout,
            Integer backupId,
            boolean isBanner,
            Function0 onAdLoaded,
            boolean loadNativeFirst,
            boolean enableFallBackAd,
            Function0 reloadBackUpAd,
            Function0 onAdFailed,
            String adId,
            boolean isPrefetch,
            ViewGroup container) {

        $fromActivity = fromActivity;
        $cacheKey = cacheKey;
        $tag = tag;
        $enableCache = enableCache;
        $reloadNativeAd = reloadNativeAd;
        $layout = layout;
        $backupId = backupId;
        $isBanner = isBanner;
        $onAdLoaded = onAdLoaded;
        $loadNativeFirst = loadNativeFirst;
        $enableFallBackAd = enableFallBackAd;
        $reloadBackUpAd = reloadBackUpAd;
        $onAdFailed = onAdFailed;
        $adId = adId;
        $isPrefetch = isPrefetch;
        $container = container;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdIdDataModel adIdDataModel = (AdIdDataModel) obj;
        Function0 function0 = (Function0) obj2;
        // This check runs before the item check, so a null reload callback throws
        // NullPointerException even when the item would have been rejected.
        Intrinsics.checkNotNullParameter(function0, "backUpReloadCallback");
        // A null item, a null or empty key, or an empty ad id ends here without calling any
        // callback. For example, an item with key "" returns -1 straight away.
        if (adIdDataModel == null || (adIdDataModel.getKeyFrom() == null || adIdDataModel.getKeyFrom().isEmpty() || adIdDataModel.getAdid().length() <= 0)) {
            return -1;
        }
        String keyFrom = adIdDataModel.getKeyFrom();
        String adid = adIdDataModel.getAdid();
        // The per-call reload callback sits next to the captured $reloadBackUpAd in the
        // constructor, and both are Function0, so their order must be kept.
        BannerAdCallbacks bannerAdCallbacks = new BannerAdCallbacks($onAdLoaded, $loadNativeFirst, $enableFallBackAd, function0, $reloadBackUpAd, $layout, $onAdFailed, $fromActivity, $cacheKey, $adId, $enableCache, $backupId, $reloadNativeAd, $isPrefetch, $container, $isBanner);
        // The loader's int result is returned boxed as the invoke result. $tag fills the slot that
        // BannerAdLoader fills with its banner type, and $backupId is passed where BannerAdLoader
        // passes null.
        return AdLoaderKt.loadAndShowAdmobBanner(
                $fromActivity,
                $cacheKey,
                $tag,
                $enableCache,
                adid,
                $reloadNativeAd,
                $layout,
                $backupId,
                keyFrom,
                $isBanner,
                bannerAdCallbacks,
                256);
    }
}
