/*
 * Receives the outcome of one interstitial load for an ad kept in the shared cache, the map entry
 * stored under "interstitial" in AdCacheManager and grouped by cacheKey. On failure it logs an
 * analytics event with the error code, removes this AdDataModel from the cached list whose keyFrom
 * matches cacheKey, and tells the listener. On success it stores the ad, its load time and status
 * 1 on the model, and logs the load with the mediation adapter name. It then hooks paid-event
 * reporting and runs retryCallback before the listener.
 */
package com.selvevik.sms.messages.text.messaging.chat.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.work.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Handles load results for ads kept in the shared "interstitial" cache. On both outcomes it
 * updates state, then (on a load) calls retryCallback, then the optional listener.
 */
public final class CachedInterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * The model this load fills; on failure it is also the element taken out of the cached list,
     * matched by equals.
     */
    public final AdDataModel adDataModel;
    public final String actName;
    public final String adId;
    public final Function0 retryCallback;
    public final FullScreenLoadListener listener;
    /**
     * Compared with each AdsCachedModel's keyFrom to find the list this ad belongs to.
     */
    public final String cacheKey;
    /**
     * Held until the load finishes, then handed to CallbackDispatcher for the paid-event listener.
     */
    public final Activity activity;

    public CachedInterstitialLoadCallback(
            AdDataModel model,
            String actName,
            String adId,
            Function0 retryCallback,
            FullScreenLoadListener listener,
            String cacheKey,
            Activity activity
    ) {
        super();
        this.adDataModel = model;
        this.actName = actName;
        this.adId = adId;
        this.retryCallback = retryCallback;
        this.listener = listener;
        this.cacheKey = cacheKey;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);

        // Reports the failure with seven values: the model's event name, the fail event, actName,
        // the requested adId (no ad object exists yet), the previous act name, no adapter name,
        // and the numeric error code as text.
        AnalyticsConfig.getEventCallback().invoke(
                adDataModel.getEventName(),
                InterstitialAdHelper.getFailToLoadEvent(),
                actName,
                this.adId,
                adDataModel.getOldActName(),
                (String) null,
                String.valueOf(p0.getCode())
        );

        Log.d("AdsFail", InterstitialAdHelper.getTag() + " onAdFailedToLoad: " + p0.getMessage());

        // Drop the failed ad from the cached list registered under this key
        ArrayList<AdDataModel> adsList;
        // The cache entry may be absent or may hold no matching key; in both cases adsList stays
        // null and nothing is removed.
        List<AdsCachedModel> list = (List) AdCacheManager.getAdsCache().get("interstitial");
        if (list != null) {
            Iterator iterator = list.iterator();
            AdsCachedModel adsCachedModel;
            // Linear search for the first entry whose keyFrom equals cacheKey; areEqual is
            // null-safe, so a null cacheKey matches an entry whose keyFrom is null.
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    adsCachedModel = (AdsCachedModel) next;
                    if (Intrinsics.areEqual(adsCachedModel.getKeyFrom(), cacheKey)) {
                        break;
                    }
                } else {
                    adsCachedModel = null;
                    break;
                }
            }

            if (adsCachedModel == null) {
                adsList = null;
            } else {
                adsList = adsCachedModel.getCachedAdList();
            }
        } else {
            adsList = null;
        }


        // remove drops only the first equal element. This path sets no field on adDataModel
        // itself.
        if (adsList != null && adsList.contains(adDataModel)) {
            adsList.remove(adDataModel);
        }

        // retryCallback (the next top-up of the cache) runs on success only: run here, it asked
        // again for the slot that just failed, without end while the network has no fill.
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailToLoad();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdLoaded(p0);

        // Stores the ad with status 1 and clears the loading flag; loadedTime holds epoch
        // milliseconds from new Date().
        p0.setImmersiveMode(true);
        adDataModel.setAdStatus(1);
        adDataModel.setAdLoading(false);
        adDataModel.setMAdInterstitialAd(p0);
        adDataModel.setLoadedTime((new Date()).getTime());

        // Logged before setOldActName below, so the event still carries the act name from the
        // previous load.
        AnalyticsConfig.getEventCallback().invoke(
                adDataModel.getEventName(),
                InterstitialAdHelper.getLoadEvent(),
                actName,
                p0.getAdUnitId(),
                adDataModel.getOldActName(),
                p0.getResponseInfo().getMediationAdapterClassName(),
                null);

        String eventName = adDataModel.getEventName();
        InterstitialAd adObject = adDataModel.getMAdInterstitialAd();
        Intrinsics.checkNotNull(adObject);
        // The dispatcher receives the event name, this activity and the ad, and is registered for
        // the ad's paid events.
        CallbackDispatcher callback = new CallbackDispatcher(eventName, 19, activity, adObject);

        adObject.setOnPaidEventListener(callback);

        adDataModel.setOldActName(actName);
        // retryCallback runs before listener.onAdLoad, so the next cache load is requested before
        // the caller hears of this one.
        retryCallback.invoke();
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoad();
        }
    }
}
