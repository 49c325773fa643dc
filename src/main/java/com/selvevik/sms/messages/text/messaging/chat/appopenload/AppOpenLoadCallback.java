/*
 * Receives the outcome of one app-open ad request and updates the shared AdDataModel to match. A
 * failure reports FAIL_TO_LOAD with the error code, then drops the model from the cached list of
 * the app_open group whose keyFrom matches. A success stores the ad and its load time, reports
 * LOAD and impression data, then runs finalCallback. Both paths send their event through
 * AppOpenAdManager2's event callback before the optional listener is told.
 */
package com.selvevik.sms.messages.text.messaging.chat.appopenload;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.appopen.AppOpenAdManager2;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the result of one app-open load. On both paths the loading flag is cleared, then the
 * listener is told, then (after a load) finalCallback runs last.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    /**
     * The cache slot this request fills; it is changed on both paths and, on failure, found in the
     * cached list through contains and remove, so by AdDataModel.equals.
     */
    public final AdDataModel adModel;

    /**
     * Reported only on the failure path; on success the unit id is read back from the loaded ad
     * instead.
     */
    public final String adUnitId;

    public final Context context;

    public final FullScreenLoadListener loadListener;

    /**
     * Invoked only from onAdLoaded, as its last step.
     */
    public final Function0 finalCallback;

    /**
     * Selects which app_open cache group holds adModel; it is compared with Intrinsics.areEqual,
     * so null matches null, and only the first equal group is used.
     */
    public final String keyFrom;

    public AppOpenLoadCallback(AdDataModel adDataModel, Context context, FullScreenLoadListener fullScreenLoadListener, Function0 finalCallback, String adUnitId, String keyFrom) {
        this.adModel = adDataModel;
        this.adUnitId = adUnitId;
        this.context = context;
        this.loadListener = fullScreenLoadListener;
        this.finalCallback = finalCallback;
        this.keyFrom = keyFrom;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Intrinsics.checkNotNullParameter("app_open :  onAdFailedToLoad: " + loadAdError.getMessage(), "message");
        if (AnalyticsConfig.isProductionMode()) {
            Log.d("Ads", "app_open :  onAdFailedToLoad: " + loadAdError.getMessage());
        }
        // The event goes out before the loading flag is cleared, carrying the numeric error code
        // as a string and a null adapter name.
        AppOpenAdManager2.getOpenAdEventCallback().invoke(this.adModel.getEventName(), AppOpenAdManager.FAIL_TO_LOAD, this.context, this.adUnitId, null, String.valueOf(loadAdError.getCode()));
        this.adModel.setAdLoading(false);
        ArrayList arrayList = null;
        // Linear search for the first cache group with this keyFrom; a missing app_open entry or
        // no match leaves arrayList null and skips the removal.
        Iterable<AdsCachedModel> iterable = (List) AdCacheManager.getAdsCache().get("app_open");
        if (iterable != null) {
            Object obj = null;
            Iterator it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), this.keyFrom)) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            AdsCachedModel adsCachedModel = (AdsCachedModel) obj;
            if (adsCachedModel != null) {
                arrayList = adsCachedModel.getCachedAdList();
            }
        }
        // Removing the failed model keeps the group from holding a slot with no ad; the contains
        // check makes a repeat failure for the same model do nothing.
        if (arrayList != null && arrayList.contains(this.adModel)) {
            arrayList.remove(this.adModel);
        }
        AdLoadListener listener = this.loadListener;
        if (listener != null) {
            listener.onAdFailToLoad();
        }
        // finalCallback (the next top-up of the cache) runs after a load only: run here, it asked
        // again for the slot that just failed, without end while the network has no fill.
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        this.adModel.setMAppOpenAd(appOpenAd);
        this.adModel.setAdLoading(false);
        // Load time in epoch milliseconds, set before the listener runs.
        this.adModel.setLoadedTime(new Date().getTime());
        if (AnalyticsConfig.isProductionMode()) {
            Log.d("AdLibrary", "app_open :  onAdLoaded.");
        }
        // Unit id and mediation adapter class name come from the ad's own response info rather
        // than from the constructor arguments.
        AppOpenAdManager2.getOpenAdEventCallback().invoke(this.adModel.getEventName(), AppOpenAdManager.LOAD, this.context, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), null);
        AppOpenAdManager.INSTANCE.logOpenAdImpressionData(this.context, this.adModel.getEventName(), appOpenAd);
        AdLoadListener listener = this.loadListener;
        if (listener != null) {
            listener.onAdLoad();
        }
        this.finalCallback.invoke();
    }
}
