/*
 * Looks up the "native" call-end backup list in AdsCacheController and uses AdModuleController to
 * find the first entry whose native ad is ready. That entry goes to
 * AdLoaderKt.loadAndShowAdmobAllLargeNativeAd with a MultiAdListener built from the captured
 * callbacks. The constructor sets every field, and invoke only reads them. There are three
 * outcomes: the loader runs, or $onRequestAd runs because the entry or container is unusable, or,
 * when no ready entry was used, $onAdClicked runs if $enableLoadFallbackAd is set.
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
 * Deferred action that shows the first already-loaded "native" call-end backup ad. It returns a
 * Pair pairing the key used with the index from the loader, or "" and -1 when nothing was
 * loaded.
 */
public final class NativeAdLoader implements Function0 {
    public final boolean $animated;
    public final ViewGroup $container;
    public final AdsCacheController $cacheController;
    public final String $cacheKey;
    public final boolean $enableLoadFallbackAd;
    public final Activity $fromActivity;
    public final FrameLayout $layout;
    public final boolean $loadFromCache;
    public final boolean $loadNativeFistAds;
    public final Function0 $onAdClicked;
    public final Function0 $onAdFailed;
    public final Function0 $onRequestAd;
    public final String $placementTag;
    public final boolean $showNativeAdBlur;

    public NativeAdLoader(
            AdsCacheController cacheController,
            boolean loadNativeFistAds,
            boolean enableLoadFallbackAd,
            Function0 onAdClicked,
            ViewGroup container,
            Activity fromActivity,
            String cacheKey,
            boolean loadFromCache,
            FrameLayout layout,
            boolean showNativeAdBlur,
            Function0 onRequestAd,
            Function0 onAdFailed,
            String placementTag,
            boolean animated) {

        $cacheController = cacheController;
        $loadNativeFistAds = loadNativeFistAds;
        $enableLoadFallbackAd = enableLoadFallbackAd;
        $onAdClicked = onAdClicked;
        $container = container;
        $fromActivity = fromActivity;
        $cacheKey = cacheKey;
        $loadFromCache = loadFromCache;
        $layout = layout;
        $showNativeAdBlur = showNativeAdBlur;
        $onRequestAd = onRequestAd;
        $onAdFailed = onAdFailed;
        $placementTag = placementTag;
        $animated = animated;
    }

    @Override
    public final Object invoke() {
        // first backup id whose native ad is already loaded
        AdIdDataModel loadedItem = null;
        // The loop breaks at the first ready entry, so list order decides which ad is shown, and
        // entries after it are never checked.
        Iterator<AdIdDataModel> iterator = $cacheController.getAdmobBackUpIDCallEnd("native").iterator();
        while (iterator.hasNext()) {
            AdIdDataModel candidate = iterator.next();
            if (AdModuleController.Companion.with().isNativeAdLoaded(candidate.getKeyFrom())) {
                loadedItem = candidate;
                break;
            }
        }

        // With $loadNativeFistAds false, a ready entry is ignored and the failure path below runs,
        // just as if none were loaded.
        if (loadedItem != null && $loadNativeFistAds) {
            String keyFrom = loadedItem.getKeyFrom();
            String adid = loadedItem.getAdid();
            int index = -1;
            // Every check must pass before the loader is called. A ready entry with an empty key
            // or ad id, or a null container, sends control to $onRequestAd instead.
            if ($container != null && keyFrom != null && keyFrom.length() != 0
                    && adid != null && adid.length() > 0) {
                // The MultiAdListener arguments here are in a different order from those in
                // BannerAdLoader: $onAdFailed comes first and $onAdClicked third, and a String and
                // a boolean swap places. Copying a call between the two files needs care.
                index = AdLoaderKt.loadAndShowAdmobAllLargeNativeAd(
                        $fromActivity,
                        $cacheKey,
                        $loadFromCache,
                        adid,
                        $loadNativeFistAds,
                        $layout,
                        $container,
                        keyFrom,
                        $showNativeAdBlur,
                        new MultiAdListener(
                                $onAdFailed,
                                $enableLoadFallbackAd,
                                $onAdClicked,
                                $layout,
                                $onRequestAd,
                                $fromActivity,
                                $cacheKey,
                                $loadFromCache,
                                $placementTag,
                                $loadNativeFistAds,
                                $animated,
                                $container,
                                $showNativeAdBlur));
            } else {
                // $onAdClicked does not run on this path, and the returned Pair still carries the
                // entry's key with -1.
                $onRequestAd.invoke();
            }
            return new Pair(keyFrom, Integer.valueOf(index));
        }

        if ($enableLoadFallbackAd) {
            // $onAdClicked runs here only when no ready entry was used and $enableLoadFallbackAd
            // is set.
            $onAdClicked.invoke();
        }
        // An empty key with -1 tells the caller nothing from the backup list was used.
        return new Pair("", Integer.valueOf(-1));
    }
}
