/*
 * Loads and shows interstitial ads kept in the "interstitial" group of AdCacheManager's cache,
 * where each AdsCachedModel holds the entries for one key along with a size limit.
 * loadInterstitialAd reserves a new AdDataModel slot at the end of the key's list while the list
 * is below that limit. It then starts an SDK load for that slot with a
 * CachedInterstitialLoadCallback. showInterstitialAd takes the first entry in the key's list that
 * holds a loaded ad and drops it if it fails the expiry check; otherwise it shows the ad with an
 * InterstitialAdCallback attached. The getters expose the event-type strings and log tag that the
 * callbacks send.
 */
package com.selvevik.sms.messages.text.messaging.chat.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.nativeads.CachedAdRemover;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.moloco.sdk.internal.publisher.OooOoO0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterstitialAdHelper {

    private static String TAG = "eyd3OXAZgV";
    /**
     * Base event name. loadInterstitialAd appends "_" and the key unless the key matches one of
     * two string resources.
     */
    private static String ADS_INTERSTITIAL = "ads_inter";
    public static final int DEFAULT_FLAG = 0;
    private static String REQUEST = "f_request";
    private static String LOAD = "f_load";
    private static String FAIL_TO_LOAD = "f_ftl";
    private static String IMPRESSION = "f_impr";
    private static String SHOW = "f_show";
    private static String FAIL_TO_SHOW = "f_fts";
    private static String CLICK = "f_click";
    private static String DISMISS = "f_dismiss";

    @NotNull
    public static final String getImpressionEvent() {
        return IMPRESSION;
    }

    @NotNull
    public static final String getFailToShowEvent() {
        return FAIL_TO_SHOW;
    }

    @NotNull
    public static final String getClickEvent() {
        return CLICK;
    }

    /**
     * Shows the first loaded ad cached for the given key, or tells showListener why none was
     * shown. onAdObjectExpired fires when the entry fails the expiry check, and onAdFailToShow
     * fires when no key group or loaded entry exists. reportEnabled and adID only pass through to
     * the callback for its reload.
     */
    public static void showInterstitialAd(@NotNull Activity activity, @NotNull String actName, @NotNull String keyForAdIDFromInterstitialAdIdModelMap, @NotNull String adID, boolean reportEnabled, @Nullable FullScreenShowListener showListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromInterstitialAdIdModelMap, "keyForAdIDFromInterstitialAdIdModelMap");
        Intrinsics.checkNotNullParameter(adID, "adID");
        AdDataModel adDataModel = null;
        // A missing group leaves adDataModel null, which ends in the not-found branch below.
        List<AdsCachedModel> cachedModels = (List<AdsCachedModel>) AdCacheManager.getAdsCache().get("interstitial");
        if (cachedModels != null) {
            AdsCachedModel cachedModel = null;
            Iterator<AdsCachedModel> iterator = cachedModels.iterator();
            while (iterator.hasNext()) {
                AdsCachedModel adsCachedModel = iterator.next();
                if (Intrinsics.areEqual(adsCachedModel.getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                    cachedModel = adsCachedModel;
                    break;
                }
            }

            if (cachedModel != null) {
                ArrayList<AdDataModel> cachedAdList = cachedModel.getCachedAdList();
                if (cachedAdList != null) {
                    // First cached entry that already holds a loaded interstitial
                    Iterator<AdDataModel> adIterator = cachedAdList.iterator();
                    while (adIterator.hasNext()) {
                        AdDataModel item = adIterator.next();
                        // Entries whose ad object is still null are skipped, so a list with no
                        // loaded ad falls through to the not-found branch.
                        if (item.getMAdInterstitialAd() != null) {
                            adDataModel = item;
                            break;
                        }
                    }
                }
            }
        }

        // Built before the null check so that one remover serves both the expiry path here and the
        // dismiss or fail path in the callback. It is only run when an entry was found.
        CachedAdRemover adRemover = new CachedAdRemover(adDataModel, keyForAdIDFromInterstitialAdIdModelMap, 2);
        if (adDataModel != null) {
            // When the stored old action name equals the current one it is cleared, so later
            // events from this show carry null as the old action name.
            if (actName.equals(adDataModel.getOldActName())) {
                adDataModel.setOldActName(null);
            }

            // When the check of the loaded time against getIntAdExpireTime() returns false, the
            // entry is removed and the ad is not shown.
            if (!OooOoO0.oo0o0Oo(adDataModel.getLoadedTime(), AnalyticsConfig.getIntAdExpireTime())) {
                adRemover.invoke();
                if (showListener != null) {
                    showListener.onAdObjectExpired();
                }

            } else {
                // The callback is attached before show() so this show's events reach it. The ad
                // object is read again before showing, and each read is null-checked.
                InterstitialAd interstitialAd = adDataModel.getMAdInterstitialAd();
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(showListener, adDataModel, actName, adRemover, reportEnabled, activity, keyForAdIDFromInterstitialAdIdModelMap, adID));
                }

                interstitialAd = adDataModel.getMAdInterstitialAd();
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }

            }
        } else {
            // Reached when no key group or no loaded entry exists. The message is logged when
            // isProductionMode() is true.
            String message = TAG + " showInterstitialAd: Ad id not found for " + keyForAdIDFromInterstitialAdIdModelMap;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AnalyticsConfig.isProductionMode()) {
                Log.e("AdLibrary_error", message);
            }

            if (showListener != null) {
                showListener.onAdFailToShow();
            }
        }
    }


    /**
     * Adds at most one ad per call. It uses the key's list length as the insert position, compares
     * that length with getAdListSize(), reserves an empty AdDataModel there and starts a load into
     * it. Example: with a limit of 2 and one entry cached, the position is 1, so a placeholder
     * goes to index 1 and is loaded. With two entries, 2 < 2 fails and nothing happens.
     */
    public static void loadInterstitialAd(@NotNull Activity activity, @NotNull String actName, @NotNull String keyForAdIDFromInterstitialAdIdModelMap, @NotNull String adId, @NotNull Function0 cachedCallBack, @Nullable FullScreenLoadListener loadListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromInterstitialAdIdModelMap, "keyForAdIDFromInterstitialAdIdModelMap");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(cachedCallBack, "cachedCallBack");
        List<AdsCachedModel> cachedModels = (List<AdsCachedModel>) AdCacheManager.getAdsCache().get("interstitial");
        // The insert position is the list's current length, so a reserved slot always goes at the
        // end. A null list gives 0.
        int cacheListIndex = 0;
        if (cachedModels != null) {
                Iterator<AdsCachedModel> iterator = cachedModels.iterator();
                while (iterator.hasNext()) {
                    AdsCachedModel adsCachedModel = iterator.next();
                    if (Intrinsics.areEqual(adsCachedModel.getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                        ArrayList<AdDataModel> cachedAdList = adsCachedModel.getCachedAdList();
                        cacheListIndex = cachedAdList != null ? cachedAdList.size() : 0;
                        break;
                    }
                }
        }

        // The cache is read again for the limit. A missing group or key leaves both values at 0,
        // and the call then returns without notifying any listener.
        cachedModels = (List<AdsCachedModel>) AdCacheManager.getAdsCache().get("interstitial");
        int adListSize = 0;
        if (cachedModels != null) {
            Iterator<AdsCachedModel> iterator = cachedModels.iterator();
            while (iterator.hasNext()) {
                AdsCachedModel adsCachedModel = iterator.next();
                if (Intrinsics.areEqual(adsCachedModel.getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                    adListSize = adsCachedModel.getAdListSize();
                    break;
                }
            }
        }

        if (cacheListIndex < adListSize) {
            // Reserve a placeholder slot for the ad about to be loaded
            cachedModels = (List<AdsCachedModel>) AdCacheManager.getAdsCache().get("interstitial");
            if (cachedModels != null) {
                    Iterator<AdsCachedModel> iterator = cachedModels.iterator();
                    while (iterator.hasNext()) {
                        AdsCachedModel adsCachedModel = iterator.next();
                        if (Intrinsics.areEqual(adsCachedModel.getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                            ArrayList<AdDataModel> cachedAdList = adsCachedModel.getCachedAdList();
                            if (cachedAdList != null) {
                                // If the key's list is null, nothing is inserted, model below
                                // stays null, and the listener gets onAdNoIDFound.
                                cachedAdList.add(cacheListIndex, new AdDataModel());
                            }
                            break;
                        }
                    }
            }

            AdDataModel model = null;
            ArrayList<AdDataModel> reservedList = null;
            cachedModels = (List<AdsCachedModel>) AdCacheManager.getAdsCache().get("interstitial");
            if (cachedModels != null) {
                    Iterator<AdsCachedModel> iterator = cachedModels.iterator();
                    while (iterator.hasNext()) {
                        AdsCachedModel adsCachedModel = iterator.next();
                        if (Intrinsics.areEqual(adsCachedModel.getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                            ArrayList<AdDataModel> cachedAdList = adsCachedModel.getCachedAdList();
                            if (cachedAdList != null) {
                               // Reads back the placeholder just inserted. reservedList is kept so
                               // the slot can be removed when the ad id is empty.
                               model = cachedAdList.get(cacheListIndex);
                               reservedList = cachedAdList;
                            }
                            break;
                        }
                    }
            }

            AdDataModel adData = model;
            if (adData != null) {
                // An entry already loading or holding an ad is left as it is, and nothing is
                // reported.
                if (adData.isAdLoading() || adData.getMAdInterstitialAd() != null) {
                    return;
                }

                adData.setAdLoading(true);
                adData.setAdStatus(0);
                adData.setOldActName(null);
                // Keys equal to the ADLIB_CONST_NONE or ADLIB_CONST_APP string share the plain
                // base name. Any other key gives the base name plus "_" and the key, e.g.
                // "ads_inter_home" for "home".
                adData.setEventName(!keyForAdIDFromInterstitialAdIdModelMap.equals(activity.getResources().getString(R.string.ADLIB_CONST_NONE)) && !keyForAdIDFromInterstitialAdIdModelMap.equals(activity.getResources().getString(R.string.ADLIB_CONST_APP)) ? ADS_INTERSTITIAL + "_" + keyForAdIDFromInterstitialAdIdModelMap : ADS_INTERSTITIAL);
                if (adId.length() > 0) {
                    // The request event is sent before the SDK load, with null for adapter name
                    // and error code because no response exists yet.
                    AnalyticsConfig.getEventCallback().invoke(adData.getEventName(), REQUEST, actName, adId, adData.getOldActName(), null, null);
                    // Each call builds a new AdRequest. The load callback receives the reserved
                    // entry together with the action name, ad id, key, activity and both
                    // callbacks.
                    InterstitialAd.load(activity, adId, (new AdRequest.Builder()).build(), new CachedInterstitialLoadCallback(adData, actName, adId, cachedCallBack, loadListener, keyForAdIDFromInterstitialAdIdModelMap, activity));
                } else {
                    // The reserved slot is given back, as a failed load gives it back.
                    reservedList.remove(adData);
                    String message = TAG + " loadInterstitialAd: Ad id not found for " + keyForAdIDFromInterstitialAdIdModelMap;
                    Intrinsics.checkNotNullParameter(message, "message");
                    if (AnalyticsConfig.isProductionMode()) {
                        Log.w("AdLibrary", message);
                    }
                    if (loadListener != null) {
                        loadListener.onAdNoIDFound();
                    }
                }
            } else if (loadListener != null) {
                // No slot could be read back, for example because the key's cached list is null.
                loadListener.onAdNoIDFound();
            }
        }
    }

    @NotNull
    public static final String getLoadEvent() {
        return LOAD;
    }

    /**
     * The tag prefixes log messages here and in InterstitialAdCallback.
     */
    @NotNull
    public static final String getTag() {
        return TAG;
    }

    @NotNull
    public static final String getDismissEvent() {
        return DISMISS;
    }

    @NotNull
    public static final String getShowEvent() {
        return SHOW;
    }

    @NotNull
    public static final String getFailToLoadEvent() {
        return FAIL_TO_LOAD;
    }

}
