/*
 * Keeps a process-wide cache of preloaded ads and tops it up on request. Native, interstitial,
 * app-open and rewarded records live in one concurrent map keyed by ad-type string, while banner
 * records sit in BannerAdManager's map keyed directly by the caller's key. Each of the five
 * cache-filling methods first makes sure a record exists for the caller's key, then subtracts the
 * number of ads already in that record's list from the requested number. With the fill flag set,
 * it fires every missing request at once. Otherwise it fires a single request and hands the loader
 * a callback object; for banner, interstitial and rewarded ads, that callback calls the same
 * method again with the fill flag off when it is invoked. loadNativeAdInList instead hands one
 * unused cached native ad to a list slot through copyAdState, or falls back to a fresh load.
 */
package com.selvevik.sms.messages.text.messaging.chat.fullscreen;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.adinit.AdLoadTask;
import com.selvevik.sms.messages.text.messaging.chat.banner.BannerAdManager;
import com.selvevik.sms.messages.text.messaging.chat.interstitial.InterstitialAdHelper;
import com.selvevik.sms.messages.text.messaging.chat.ads3.RewardedAdHelper;
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdLoader;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static state and methods, and being abstract it cannot be instantiated directly.
 */
public abstract class AdCacheManager {

    @NotNull
    public static final int DEFAULT_INDEX = 0;
    public static final int ZERO_INDEX = 0;
    /**
     * Maps an ad-type string ("native", "interstitial", "app_open" or "reward") to that type's
     * records, where each record pairs a caller key (keyFrom) with the ads cached for it. Buckets
     * are created lazily by the load methods, and every lookup here takes the first record whose
     * key matches.
     */
    private static ConcurrentHashMap<String, List<AdsCachedModel>> mapOfAdsCache = new ConcurrentHashMap<>();

    /**
     * Returns the live map itself, so callers and the load methods below read and mutate the same
     * buckets and records.
     */
    public static ConcurrentHashMap<String, List<AdsCachedModel>> getAdsCache() {
        return AdCacheManager.mapOfAdsCache;
    }

    /**
     * Drops every type bucket at once, and the next load call recreates its bucket and an empty
     * record for its key. Banner records are kept in BannerAdManager's map and are left untouched
     * here.
     */
    public static void clearAll() {
        getAdsCache().clear();
    }

    /**
     * Tops up the native ads cached under keyForAdIDFromMap toward numberOfRequest. With
     * numberOfRequest 3 and one ad already cached, adsRequired is 2. In fill mode that sends two
     * fillNativeAdCache calls together; otherwise it sends one call carrying an AdLoadTask. With
     * three or more ads cached, adsRequired is 0 or less and nothing is requested.
     */
    public static void loadNativeAds(
        Context context,
        String actName,
        String keyForAdIDFromMap,
        String adID,
        boolean isSmall,
        int numberOfRequest,
        boolean shouldFillFromCache,
        NativeAdListener nativeAdListener) {

        // These checks throw before any cache state changes; nativeAdListener is not checked here.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromMap, "keyForAdIDFromMap");
        Intrinsics.checkNotNullParameter(adID, "adID");
        // The bucket must exist before the lookups below, and containsKey followed by put leaves
        // an existing bucket and its records as they are.
        if (!AdCacheManager.getAdsCache().containsKey("native")) {
            AdCacheManager.getAdsCache().put("native", new ArrayList<>());
        }
        List<AdsCachedModel> adsCache = AdCacheManager.getAdsCache().get("native");
        AdsCachedModel cachedModelForNative = null;
        if (adsCache != null) {
            // Picks the first entry whose key passes Intrinsics.areEqual against keyForAdIDFromMap, or
            // null when none does.
            Iterator iterator = adsCache.iterator();
            while (true) {
                AdsCachedModel element;
                if (iterator.hasNext()) {
                    element = (AdsCachedModel)iterator.next();
                    AdsCachedModel it = element;
                    if (!Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromMap)) {
                        continue;
                    }
                } else {
                    element = null;
                }
                cachedModelForNative = element;
                break;
            }
        }

        // A key seen for the first time gets a record with an empty ad list and numberOfRequest as
        // its stored count. An existing record keeps the count it was created with, even when a
        // later call passes a different number.
        if (cachedModelForNative == null) {
            List<AdsCachedModel> adsCache2 = AdCacheManager.getAdsCache().get("native");
            if (adsCache2 != null) {
                ArrayList<AdDataModel> adList = new ArrayList<>();
                adsCache2.add(new AdsCachedModel(
                    numberOfRequest,
                    keyForAdIDFromMap,
                    adList)
                );
            }
        }

        // The lookup is repeated so that a record appended just above is found as well.
        // numberOfAdsToLoad ends up holding that record's cached list size, which is 0 for a new
        // record or a null list.
        List<AdsCachedModel> adsCache3 = AdCacheManager.getAdsCache().get("native");
        int numberOfAdsToLoad = 0;
        if(adsCache3 != null) {
            Iterator iterator = adsCache3.iterator();
            AdsCachedModel cachedModelForNative2 = null;
            while (true) {
                AdsCachedModel found;
                if (iterator.hasNext()) {
                    found = (AdsCachedModel)iterator.next();
                    AdsCachedModel it = found;
                    if (!Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromMap)) {
                        continue;
                    }
                    cachedModelForNative2 = found;
                    break;
                } else {
                    break;
                }
            }
            if (cachedModelForNative2 != null) {
                ArrayList<AdDataModel> cachedAdList = cachedModelForNative2.getCachedAdList();
                if (cachedAdList != null) {
                    numberOfAdsToLoad = cachedAdList.size();
                }
            }
        }
        // The gap between the target and what is cached is 0 or negative once the record holds
        // numberOfRequest ads or more.
        int adsRequired = numberOfRequest - numberOfAdsToLoad;
        if (shouldFillFromCache) {
            // The loop issues one fillNativeAdCache call per value counted in the range
            // 1..adsRequired, and a Kotlin IntRange is empty when its end is below its start, as
            // when adsRequired is 0 or negative.
            int iterationCount = ListUtils.count(new kotlin.ranges.IntRange(1, adsRequired));
            int index = 0;
            while (true) {
                if (index >= iterationCount) {
                    break;
                }

                // Requests go out back to back without waiting for each other, and each gets its
                // own new AdLoadRequest(23).
                NativeAdLoader.fillNativeAdCache(
                    context,
                    actName,
                    adID,
                    keyForAdIDFromMap,
                    isSmall,
                    new AdLoadRequest(23),
                    nativeAdListener
                );

                ++index;
            }
        } else if (1 <= adsRequired && adsRequired <= numberOfRequest) {
            NativeAdLoader.fillNativeAdCache(
                context,
                actName,
                adID,
                keyForAdIDFromMap,
                isSmall,
                new AdLoadTask(
                    context,
                    actName,
                    keyForAdIDFromMap,
                    adID,
                    isSmall,
                    numberOfRequest,
                    nativeAdListener),
                nativeAdListener
            );
        }
    }

    // reuse of a cached native ad for a list item, else load a new one
    public static void loadNativeAdInList(
        Context context,
        String actName,
        String keyForAdIDFromMap,
        String adID,
        int position,
        AdDataModel adDataModel,
        CommonAdModelListener commonAdModelListener,
        NativeAdListener nativeAdListener) {

        // Unlike loadNativeAds, this method never tops the cache up: a record created here gets a
        // stored count of 1, and each call either takes one cached ad or starts one load.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromMap, "keyForAdIDFromMap");
        Intrinsics.checkNotNullParameter(adID, "adID");
        if (!getAdsCache().containsKey("native")) {
            getAdsCache().put("native", new ArrayList());
        }
        List<AdsCachedModel> adsCache = getAdsCache().get("native");
        AdsCachedModel cachedModelForAdKeyFrom = null;
        if (adsCache != null) {
            Iterator iterator = adsCache.iterator();
            while (true) {
                AdsCachedModel element;
                if (iterator.hasNext()) {
                    element = (AdsCachedModel)iterator.next();
                    AdsCachedModel it = element;
                    if (!Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromMap)) {
                        continue;
                    }
                } else {
                    element = null;
                }
                cachedModelForAdKeyFrom = element;
                break;
            }
        }

        if (cachedModelForAdKeyFrom == null) {
            List<AdsCachedModel> adsCache2 = getAdsCache().get("native");
            if (adsCache2 != null) {
                ArrayList<AdDataModel> adList = new ArrayList<>();
                adsCache2.add(new AdsCachedModel(
                    1,
                    keyForAdIDFromMap,
                    adList)
                );
            }
        }

        // The request object is created up front, but only the fresh-load path below uses it.
        AdLoadRequest adLoad = new AdLoadRequest(23);
        List<AdsCachedModel> adsCache3 = getAdsCache().get("native");
        AdDataModel cachedAdModel = null;
        if (adsCache3 != null) {
            Iterator iterator = adsCache3.iterator();
            AdsCachedModel cachedModelForNative2;
            while (true) {
                if (iterator.hasNext()) {
                    AdsCachedModel element = (AdsCachedModel) iterator.next();
                    AdsCachedModel it = element;
                    if (Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromMap)) {
                        cachedModelForNative2 = element;
                        break;
                    }
                } else {
                    cachedModelForNative2 = null;
                    break;
                }
            }
            if (cachedModelForNative2 != null) {
                ArrayList<AdDataModel> cachedAdList = cachedModelForNative2.getCachedAdList();
                if (cachedAdList != null) {
                    cachedAdModel = null;
                    // An ad qualifies only if it holds a native ad and is not already marked in
                    // use. The first qualifying ad in list order is taken, and cachedAdModel stays
                    // null when none qualifies or the list is empty.
                    Iterator iterator2 = cachedAdList.iterator();
                    while (true) {
                        if (iterator2.hasNext()) {
                            AdDataModel element = (AdDataModel) iterator2.next();
                            AdDataModel it = element;
                            if (it.getMNativeAd() == null || it.isBannerAndNativeInUse()) {
                                continue;
                            }
                            cachedAdModel = element;
                            break;
                        }
                        break;
                    }
                }
            }
        }

        AdDataModel cachedAdModel2 = cachedAdModel;
        // Logs at error level on every call, with the chosen model (or null) and the key.
        Log.e("Robin", "loadNativeAdsInList: " + cachedAdModel2 + " == " + keyForAdIDFromMap);
        if (cachedAdModel2 != null) {
            AdDataModel cachedModel = cachedAdModel2;
            // The cached ad is flagged in use and given this act name before copyAdState runs.
            // That way the caller's adDataModel also receives the in-use flag true and the new
            // current act name.
            cachedModel.setBannerAndNativeInUse(true);
            cachedAdModel2.setCurrentActName(actName);
            copyAdState(adDataModel, cachedAdModel2);
            if (commonAdModelListener != null) {
                // Both listeners are optional and are called only when non-null, with the caller's
                // own model and position rather than the cached one.
                commonAdModelListener.onLoadData(adDataModel, position);
            }
            if (nativeAdListener != null) {
                nativeAdListener.onAdLoad();
            }
            // Removal from the cache happens after the listeners run, and any lookup made in
            // between skips this ad because of its in-use flag.
            NativeAdLoader.removeNativeAdFromCache(cachedAdModel2, keyForAdIDFromMap);
        } else {
            // With no usable cached ad, the caller's model, position, key and listeners go to
            // NativeAdLoader.loadNativeAd together with the request object made earlier.
            NativeAdLoader.loadNativeAd(
                context,
                actName,
                adID,
                adDataModel,
                position,
                keyForAdIDFromMap,
                adLoad,
                commonAdModelListener,
                nativeAdListener);
        }
    }

    /**
     * Overwrites ten fields of copyTo with those of copyFrom, and does nothing when copyTo is
     * null. A null copyFrom resets copyTo instead: the ad objects, names and callback become null,
     * the in-use flag false, the loaded time 0, and both the status and the actual position -1.
     */
    public static void copyAdState(AdDataModel copyTo, AdDataModel copyFrom) {
        if (copyTo != null) {
            copyTo.setMNativeAd(copyFrom != null ? copyFrom.getMNativeAd() : null);
            copyTo.setMBannerAdView(copyFrom != null ? copyFrom.getMBannerAdView() : null);
            copyTo.setOldActName(copyFrom != null ? copyFrom.getOldActName() : null);
            copyTo.setBannerAndNativeInUse(copyFrom != null ? copyFrom.isBannerAndNativeInUse() : false);
            copyTo.setLoadedTime(copyFrom != null ? copyFrom.getLoadedTime() : 0L);
            copyTo.setCurrentActName(copyFrom != null ? copyFrom.getCurrentActName() : null);
            copyTo.setAdStatus(copyFrom != null ? copyFrom.isAdStatus() : -1);
            String it2 = copyFrom != null ? copyFrom.getEventName() : null;
            // A null event name, whether it comes from copyFrom or from a null copyFrom, is stored
            // as an empty string, so this setter never receives null.
            copyTo.setEventName(it2 != null ? it2 : "");
            copyTo.setAdActualPosition(copyFrom != null ? copyFrom.getAdActualPosition() : -1);
            copyTo.setCallback(copyFrom != null ? copyFrom.getCallback() : null);
        }
    }

    // load banner ads in cache
    public static void loadBannerAds(
        Context context,
        String actName,
        String keyForAdIDFromMap,
        String bannerAdControl,
        String adId,
        int typeOfBanner,
        Integer nativeLayout,
        int timeOut,
        int numberOfRequest,
        boolean shouldFillCache,
        BannerAdListener bannerAdListener) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromMap, "keyForAdIDFromMap");
        Intrinsics.checkNotNullParameter(bannerAdControl, "bannerAdControl");
        Intrinsics.checkNotNullParameter(adId, "adId");

        // Banner records are keyed directly by keyForAdIDFromMap, one per key, rather than listed
        // under a type bucket. A new key gets an empty list and numberOfRequest as its stored
        // count, and an existing record is left as it is.
        if (!BannerAdManager.getBannersAdMap().containsKey(keyForAdIDFromMap)) {
            Map<String, AdsCachedModel> bannersAdMap = BannerAdManager.getBannersAdMap();
            String key = keyForAdIDFromMap;
            ArrayList<AdDataModel> adList = new ArrayList<>();
            bannersAdMap.put(key, new AdsCachedModel(numberOfRequest, keyForAdIDFromMap, adList));
        }

        AdsCachedModel adModel = (AdsCachedModel)BannerAdManager.getBannersAdMap().get(keyForAdIDFromMap);
        boolean shouldLoad;

        // A missing record or a null list counts as 0 cached banners.
        int cachedSize = adModel != null && adModel.getCachedAdList() != null ?
            adModel.getCachedAdList().size() : 0;

        int adsRequired = numberOfRequest - cachedSize;
        // With numberOfRequest 2 and nothing cached, adsRequired is 2 and shouldLoad is true. With
        // 2 cached, adsRequired is 0 and no request goes out in either mode.
        shouldLoad = 1 <= adsRequired && adsRequired <= numberOfRequest;
        if (shouldFillCache) {
            int iterationCount = ListUtils.count(new kotlin.ranges.IntRange(1, adsRequired));
            int index = 0;
            while (true) {
                if (index >= iterationCount) {
                    break;
                }

                // In fill mode, each preloadBannerAd call gets its own AdLoadRequest(24), and all
                // of them start without waiting for each other.
                BannerAdManager.preloadBannerAd(
                    context,
                    actName,
                    adId,
                    bannerAdControl,
                    keyForAdIDFromMap,
                    typeOfBanner,
                    nativeLayout,
                    timeOut,
                    new AdLoadRequest(24),
                    bannerAdListener
                );
                ++index;
            }
        } else if (shouldLoad) {
            // The BannerLoadCallback receives typeOfBanner in its requestCount slot and
            // numberOfRequest in its cacheLimit slot. Its invoke passes them back in those same
            // positions with shouldFillCache false, so each run re-measures the gap and asks for
            // at most one more banner.
            BannerAdManager.preloadBannerAd(
                context,
                actName,
                adId,
                bannerAdControl,
                keyForAdIDFromMap,
                typeOfBanner,
                nativeLayout,
                timeOut,
                new BannerLoadCallback(
                    context,
                    actName,
                    keyForAdIDFromMap,
                    bannerAdControl,
                    adId,
                    typeOfBanner,
                    nativeLayout,
                    timeOut,
                    numberOfRequest,
                    bannerAdListener),
                bannerAdListener
            );
        }
    }

    /**
     * Follows the same top-up steps as loadNativeAds, but for the "interstitial" bucket and
     * through InterstitialAdHelper.
     */
    public static void loadInterstitialAds(
        Activity activity,
        String actName,
        String keyForAdIDFromInterstitialAdIdModelMap,
        String adID,
        int numberOfRequest,
        boolean shouldFillCache,
        FullScreenLoadListener adLoadListener) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromInterstitialAdIdModelMap, "keyForAdIDFromInterstitialAdIdModelMap");
        Intrinsics.checkNotNullParameter(adID, "adID");
        if (!AdCacheManager.getAdsCache().containsKey("interstitial")) {
            AdCacheManager.getAdsCache().put("interstitial", new ArrayList<>());
        }
        List<AdsCachedModel> adsCache = AdCacheManager.getAdsCache().get("interstitial");
        AdsCachedModel cachedModelForKeyFrom = null;
        if (adsCache != null) {
            Iterator iterator = adsCache.iterator();
            while (true) {
                AdsCachedModel element;
                if (iterator.hasNext()) {
                    element = (AdsCachedModel)iterator.next();
                    AdsCachedModel it = element;
                    if (!Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                        continue;
                    }
                } else {
                    element = null;
                }
                cachedModelForKeyFrom = element;
                break;
            }
        }

        // A first-time key gets an empty record whose stored count is this call's numberOfRequest.
        if (cachedModelForKeyFrom == null) {
            List<AdsCachedModel> adsCache2 = AdCacheManager.getAdsCache().get("interstitial");
            if (adsCache2 != null) {
                ArrayList<AdDataModel> adList = new ArrayList<>();
                adsCache2.add(new AdsCachedModel(
                    numberOfRequest,
                    keyForAdIDFromInterstitialAdIdModelMap,
                    adList)
                );
            }
        }

        int cachedAdSize = 0;
        List<AdsCachedModel> adsCache3 = AdCacheManager.getAdsCache().get("interstitial");
        if (adsCache3 != null) {
            // The repeated lookup also finds a record appended just above, and a null list counts
            // as 0 cached ads.
            Iterator iterator2 = adsCache3.iterator();

            AdsCachedModel cachedModelForKeyFrom2;
            while (true) {
                if (iterator2.hasNext()) {
                    AdsCachedModel element = (AdsCachedModel)iterator2.next();
                    AdsCachedModel it = element;
                    if (!Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                        continue;
                    }
                    cachedModelForKeyFrom2 = element;
                    break;
                } else {
                    cachedModelForKeyFrom2 = null;
                    break;
                }
            }

            if (cachedModelForKeyFrom2 != null && cachedModelForKeyFrom2.getCachedAdList() != null) {
                cachedAdSize = cachedModelForKeyFrom2.getCachedAdList().size();
            }
        }

        int adsRequired = numberOfRequest - cachedAdSize;
        // With numberOfRequest 2 and one interstitial cached, adsRequired is 1. In either mode,
        // exactly one load goes out.
        boolean shouldLoadAd = 1 <= adsRequired && adsRequired <= numberOfRequest;
        if (shouldFillCache) {
            int iterationCount = ListUtils.count(new kotlin.ranges.IntRange(1, adsRequired));
            int index = 0;

            while ( true) {
                if (index >= iterationCount) {
                    break;
                }

                // Each fill-mode request gets its own AdLoadRequest(25).
                InterstitialAdHelper.loadInterstitialAd(
                    activity,
                    actName,
                    keyForAdIDFromInterstitialAdIdModelMap,
                    adID,
                    new AdLoadRequest(25),
                    adLoadListener
                );
                index++;
            }
        } else if (shouldLoadAd) {
            // Variant 0 makes the FullScreenLoadCallback call loadInterstitialAds again with
            // shouldFillCache false when it is invoked, so the cache grows by at most one ad per
            // run.
            InterstitialAdHelper.loadInterstitialAd(
                activity,
                actName,
                keyForAdIDFromInterstitialAdIdModelMap,
                adID,
                new FullScreenLoadCallback(
                    activity,
                    actName,
                    keyForAdIDFromInterstitialAdIdModelMap,
                    adID,
                    numberOfRequest,
                    adLoadListener,
                    0),
                adLoadListener
            );
        }
    }

    // app open method
    public static void loadAppOpenAds(
        Activity context,
        String adID,
        String keyForAdIDFromAdIdModelMap,
        int numberOfRequest,
        boolean shouldFillCache,
        FullScreenLoadListener adLoadListener) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adID, "adID");
        Intrinsics.checkNotNullParameter(keyForAdIDFromAdIdModelMap, "keyForAdIDFromAdIdModelMap");

        // Uses the "app_open" bucket and takes no act name, so the loader receives only the
        // activity, key, ID and listener.
        if (!AdCacheManager.getAdsCache().containsKey("app_open")) {
            AdCacheManager.getAdsCache().put("app_open", new ArrayList<>());
        }

        List<AdsCachedModel> adsCache = AdCacheManager.getAdsCache().get("app_open");
        AdsCachedModel cachedModelForKeyFrom2 = null;
        if (adsCache != null) {
            Iterator iterator = adsCache.iterator();
            while (true) {
                AdsCachedModel element;
                if (iterator.hasNext()) {
                    element = (AdsCachedModel)iterator.next();
                    AdsCachedModel it = element;
                    if (!Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromAdIdModelMap)) {
                        continue;
                    }
                } else {
                    element = null;
                }
                cachedModelForKeyFrom2 = element;
                break;
            }
        }

        if (cachedModelForKeyFrom2 == null) {
            List<AdsCachedModel> adsCache2 = AdCacheManager.getAdsCache().get("app_open");
            if (adsCache2 != null) {
                ArrayList<AdDataModel> adList = new ArrayList<>();
                adsCache2.add(new AdsCachedModel(
                    numberOfRequest,
                    keyForAdIDFromAdIdModelMap,
                    adList)
                );
            }
        }

        // The repeated lookup finds the record created above, and a null list counts as 0 cached
        // ads.
        List<AdsCachedModel> adsCache3 = AdCacheManager.getAdsCache().get("app_open");
        int cachedModelSize = 0;
        if (adsCache3 != null) {
            Iterator iterator = adsCache3.iterator();
            AdsCachedModel cachedModelForKeyFrom5;
            while (true) {
                if (iterator.hasNext()) {
                    AdsCachedModel element = (AdsCachedModel)iterator.next();
                    AdsCachedModel it = element;
                    if (Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromAdIdModelMap)) {
                        cachedModelForKeyFrom5 = element;
                        break;
                    }
                } else {
                    cachedModelForKeyFrom5 = null;
                    break;
                }
            }

            if (cachedModelForKeyFrom5 != null && cachedModelForKeyFrom5.getCachedAdList() != null) {
                cachedModelSize = cachedModelForKeyFrom5.getCachedAdList().size();
            }
        }

        int adsRequired = numberOfRequest - cachedModelSize;
        // With numberOfRequest 1 and an empty record, adsRequired is 1 and one loadOpenAd call
        // goes out in either mode. Once one ad is cached, adsRequired is 0 and nothing is sent.
        boolean shouldFillCacheToRequired = 1 <= adsRequired && adsRequired <= numberOfRequest;
        if (shouldFillCache) {
            int iterationCount = ListUtils.count(new kotlin.ranges.IntRange(1, adsRequired));
            int index = 0;

            while (true) {
                if (index >= iterationCount) {
                    break;
                }

                // Fill-mode requests carry AdLoadRequest(23), the same value used for native and
                // rewarded fill requests.
                AppOpenAdManager.INSTANCE.loadOpenAd(
                    context,
                    keyForAdIDFromAdIdModelMap,
                    adID,
                    new AdLoadRequest(23),
                    adLoadListener
                );
                index++;
            }
        } else if (shouldFillCacheToRequired) {
            // The FullScreenAdTask is built from this call's activity, ID, key, target count and
            // listener, and leaves out the fill flag.
            AppOpenAdManager.INSTANCE.loadOpenAd(
                context,
                keyForAdIDFromAdIdModelMap,
                adID,
                new FullScreenAdTask(
                    context,
                    adID,
                    keyForAdIDFromAdIdModelMap,
                    numberOfRequest,
                    adLoadListener),
                adLoadListener
            );
        }
    }

    /**
     * Follows the same top-up steps as loadInterstitialAds, but for the "reward" bucket and
     * through RewardedAdHelper.
     */
    public static void loadRewardAds(
        Activity activity,
        String actName,
        String keyForAdIDFromMap,
        String adId,
        int numberOfRequest,
        boolean shouldFillCache,
        FullScreenLoadListener adLoadListener) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromMap, "keyForAdIDFromMap");
        Intrinsics.checkNotNullParameter(adId, "adId");
        if (!AdCacheManager.getAdsCache().containsKey("reward")) {
            AdCacheManager.getAdsCache().put("reward", new ArrayList<>());
        }

        List<AdsCachedModel> adsCache = AdCacheManager.getAdsCache().get("reward");
        AdsCachedModel cachedModelForKeyFrom = null;
        if (adsCache != null) {
            Iterator iterator = adsCache.iterator();
            while (true) {
                AdsCachedModel element;
                if (iterator.hasNext()) {
                    element = (AdsCachedModel)iterator.next();
                    AdsCachedModel it = element;
                    if (!Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromMap)) {
                        continue;
                    }
                } else {
                    element = null;
                }
                cachedModelForKeyFrom = element;
                break;
            }
        }

        // A first-time key gets an empty record whose stored count is this call's numberOfRequest.
        if (cachedModelForKeyFrom == null) {
            List<AdsCachedModel> adsCache2 = AdCacheManager.getAdsCache().get("reward");
            if (adsCache2 != null) {
                ArrayList<AdDataModel> adList = new ArrayList<>();
                adsCache2.add(new AdsCachedModel(
                    numberOfRequest,
                    keyForAdIDFromMap,
                    adList)
                );
            }
        }

        int cachedModelSize = 0;
        List<AdsCachedModel> adsCache3 = AdCacheManager.getAdsCache().get("reward");
        if (adsCache3 != null) {
            Iterator iterator2 = adsCache3.iterator();
            AdsCachedModel cachedModelForKeyFrom2;
            while (true) {
                if (iterator2.hasNext()) {
                    AdsCachedModel element = (AdsCachedModel)iterator2.next();
                    AdsCachedModel it = element;
                    if (!Intrinsics.areEqual(it.getKeyFrom(), keyForAdIDFromMap)) {
                        continue;
                    }
                    cachedModelForKeyFrom2 = element;
                    break;
                } else {
                    cachedModelForKeyFrom2 = null;
                    break;
                }
            }

            if (cachedModelForKeyFrom2 != null && cachedModelForKeyFrom2.getCachedAdList() != null) {
                cachedModelSize = cachedModelForKeyFrom2.getCachedAdList().size();
            }
        }

        // With numberOfRequest 3 and no rewarded ads cached, adsRequired is 3. That means three
        // loadRewardedAd calls in fill mode, or one otherwise.
        int adsRequired = numberOfRequest - cachedModelSize;
        boolean shouldFillCacheToRequired = 1 <= adsRequired && adsRequired <= numberOfRequest;
        if (shouldFillCache) {
            int iterationCount = ListUtils.count(new kotlin.ranges.IntRange(1, adsRequired));
            int index = 0;

            while (true) {
                if (index >= iterationCount) {
                    break;
                }

                RewardedAdHelper.loadRewardedAd(
                    activity,
                    actName,
                    keyForAdIDFromMap,
                    adId,
                    new AdLoadRequest(23),
                    adLoadListener
                );
                index++;
            }
        } else if (shouldFillCacheToRequired) {
            // Variant 1 makes the FullScreenLoadCallback call loadRewardAds, not
            // loadInterstitialAds, when it is invoked.
            RewardedAdHelper.loadRewardedAd(
                activity,
                actName,
                keyForAdIDFromMap,
                adId,
                new FullScreenLoadCallback(
                    activity,
                    actName,
                    keyForAdIDFromMap,
                    adId,
                    numberOfRequest,
                    adLoadListener,
                    1),
                adLoadListener
            );
        }
    }
}
