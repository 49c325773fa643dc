/*
 * Receives the outcome of an interstitial load started by InterstitialAdManager.loadAd and writes
 * it into that placement's InterstitialAdDataModel. Both outcomes log an analytics event, clear
 * the loading flag and then notify the optional listener. A failure also sets status 2 and drops
 * any ad object. A success stores the ad with its load time and status 1 and attaches a paid-event
 * listener. Clearing the loading flag with no ad stored is what lets a later loadAd for the same
 * key start again.
 */
package com.selvevik.sms.messages.text.messaging.chat.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function7;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;

import java.util.Date;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * The same object held in InterstitialAdManager's map, so each change here is what isAdLoaded
     * and showAd read.
     */
    public final InterstitialAdDataModel adDataModel;
    public final String actName;
    public final String adId;
    public final FullScreenLoadListener listener;
    public final Activity activity;

    public InterstitialLoadCallback(InterstitialAdDataModel model, String str, String str2, FullScreenLoadListener fullScreenLoadListener, Activity activity) {

        super();
        adDataModel = model;
        actName = str;
        adId = str2;
        listener = fullScreenLoadListener;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);

        // The failure event carries the requested adId, because no ad object exists, and the error
        // code as text.
        AnalyticsConfig.getEventCallback().invoke(
                adDataModel.getEventName(),
                InterstitialAdManager.getFailToLoadEventName(),
                actName,
                this.adId,
                adDataModel.getOldActName(),
                (String) null,
                String.valueOf(p0.getCode()));
        Log.d("AdsFail", InterstitialAdManager.getTag() + " onAdFailedToLoad: " + p0.getMessage());


        // Status 2 with a null ad makes showAd refuse, and lets the next loadAd pass its
        // early-return check.
        adDataModel.setAdStatus(2);
        adDataModel.setAdLoading(false);
        adDataModel.setMAdInterstitialAd((InterstitialAd) null);
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailToLoad();
        }

    }

    @Override
    public final void onAdLoaded(InterstitialAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdLoaded(p0);


        Function7 eventLogger = AnalyticsConfig.getEventCallback();

        String eventName = adDataModel.getEventName();
        String event = InterstitialAdManager.getLoadEventName();
        String adUnitId = p0.getAdUnitId();
        String oldActName = adDataModel.getOldActName();
        String mediationAdapterClassName = p0.getResponseInfo().getMediationAdapterClassName();

        // Logged before oldActName is updated at the end, so the event reports the previous act
        // name.
        eventLogger.invoke(
                eventName,
                event,
                this.actName,
                adUnitId,
                oldActName,
                mediationAdapterClassName,
                null);


        // loadedTime is set in epoch milliseconds together with status 1; showAd compares it
        // against the configured expire time.
        adDataModel.setLoadedTime(new Date().getTime());
        adDataModel.setAdStatus(1);
        adDataModel.setAdLoading(false);
        adDataModel.setMAdInterstitialAd(p0);

        InterstitialAd adObject = adDataModel.getMAdInterstitialAd();
        if (adObject != null) {
            // DispatchingCallback receives the model and the activity and is registered for paid
            // events on the ad.
            adObject.setOnPaidEventListener(new DispatchingCallback(29, adDataModel, activity));
        }

        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoad();

        }

        // Updated after listener.onAdLoad, so code run inside that listener still sees the earlier
        // act name.
        adDataModel.setOldActName(actName);
    }

}
