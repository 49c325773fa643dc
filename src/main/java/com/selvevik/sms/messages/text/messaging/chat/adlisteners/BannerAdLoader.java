/*
 * Scans the backup list kept by AdsCacheController for the requested banner type and asks
 * AdModuleController whether each entry's banner is ready. The first ready entry goes to
 * AdLoaderKt.loadAndShowAdmobBanner with a MultiAdListener built from the captured callbacks and
 * flags. All fields are fixed in the constructor and only read by invoke. Failure reporting
 * depends on where the search stops: $onAdFailed runs only when no ready entry was used and
 * $enableFallBackAdData is set.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

import java.util.Iterator;

/**
 * Deferred action that shows the first already-loaded call-end backup banner of $bannerType. It
 * returns a Pair pairing the key used with the loader's index, or "" and -1 when none was
 * loaded.
 */
public final class BannerAdLoader implements Function0 {
    public final boolean $animated;
    public final String $bannerType;
    public final AdsCacheController $cacheController;
    public final String $cacheKey;
    public final ViewGroup $container;
    public final boolean $enableFallBackAdData;
    public final boolean $enableLoadBannerAd;
    public final Activity $fromActivity;
    public final boolean $inlineBanner;
    public final FrameLayout $layout;
    public final boolean $loadFromCache;
    public final Function0 $onAdFailed;
    public final Function0 $onAdShowed;
    public final Function0 $onRequestAd;
    public final String $placementTag;

    public BannerAdLoader(
            AdsCacheController cacheController,
            String bannerType,
            boolean enableLoadBannerAd,
            boolean enableFallBackAdData,
            Function0 onAdFailed,
            Activity fromActivity,
            String cacheKey,
            boolean loadFromCache,
            FrameLayout layout,
            boolean inlineBanner,
            Function0 onAdShowed,
            Function0 onRequestAd,
            String placementTag,
            boolean animated,
            ViewGroup container) {

        $cacheController = cacheController;
        $bannerType = bannerType;
        $enableLoadBannerAd = enableLoadBannerAd;
        $enableFallBackAdData = enableFallBackAdData;
        $onAdFailed = onAdFailed;
        $fromActivity = fromActivity;
        $cacheKey = cacheKey;
        $loadFromCache = loadFromCache;
        $layout = layout;
        $inlineBanner = inlineBanner;
        $onAdShowed = onAdShowed;
        $onRequestAd = onRequestAd;
        $placementTag = placementTag;
        $animated = animated;
        $container = container;
    }

    @Override
    public final Object invoke() {
        // first backup id whose banner is already loaded
        AdIdDataModel loadedItem = null;
        // The list order sets priority, because the loop breaks at the first match. With entries A
        // (not loaded) and B (loaded), B is chosen, and any later entries are never checked.
        Iterator<AdIdDataModel> iterator = $cacheController.getAdmobBackUpIDForCallEndBanner($bannerType).iterator();
        while (iterator.hasNext()) {
            AdIdDataModel candidate = iterator.next();
            if (AdModuleController.Companion.with().isBannerAdLoaded(candidate.getKeyFrom(), $bannerType)) {
                loadedItem = candidate;
                break;
            }
        }

        // When $enableLoadBannerAd is false, a ready entry is ignored and control falls to the
        // failure path below, the same as when nothing is loaded.
        if (loadedItem != null && $enableLoadBannerAd) {
            String keyFrom = loadedItem.getKeyFrom();
            int index = -1;
            // A ready entry with a null or empty key or ad id skips the loader but still returns
            // from inside this branch. In that case $onAdFailed does not run, and the result
            // carries that key with -1.
            if (keyFrom != null && keyFrom.length() != 0) {
                String adid = loadedItem.getAdid();
                if (adid != null && adid.length() > 0) {
                    // The null fills the backup id slot. The listener's arguments must stay in
                    // this order, since several neighbouring parameters share a type and a swap
                    // would still compile.
                    index = AdLoaderKt.loadAndShowAdmobBanner(
                            $fromActivity,
                            $cacheKey,
                            $bannerType,
                            $loadFromCache,
                            adid,
                            $enableLoadBannerAd,
                            $layout,
                            null,
                            keyFrom,
                            $inlineBanner,
                            new MultiAdListener(
                                    $onAdShowed,
                                    $enableFallBackAdData,
                                    $onAdFailed,
                                    $layout,
                                    $onRequestAd,
                                    $fromActivity,
                                    $cacheKey,
                                    $placementTag,
                                    $loadFromCache,
                                    $enableLoadBannerAd,
                                    $animated,
                                    $container,
                                    $inlineBanner),
                            384);
                }
            }
            // A returned key with -1 tells the caller an entry was found but the loader was not
            // called. A key with a loader index means the show request was made.
            return new Pair(keyFrom, Integer.valueOf(index));
        }

        if ($enableFallBackAdData) {
            $onAdFailed.invoke();
        }
        // The empty key here marks that no ready entry was used, whether or not $onAdFailed ran.
        return new Pair("", Integer.valueOf(-1));
    }
}
