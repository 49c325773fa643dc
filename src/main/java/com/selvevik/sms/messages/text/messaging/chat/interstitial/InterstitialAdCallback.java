/*
 * Receives full-screen lifecycle events from the Google Mobile Ads SDK for one shown interstitial,
 * and turns each into an analytics event, optional listener calls and cache upkeep.
 * InterstitialAdHelper.showInterstitialAd attaches one instance per show and passes it the cached
 * AdDataModel and a CachedAdRemover for that entry. Showing clears the AppOpenAdManager2 flag and
 * sets the ad status. Dismissal and failure to show set the flag again and run the remover. When
 * reportEnabled is true, they also start a new load through
 * InterstitialAdHelper.loadInterstitialAd for the same key and ad id.
 */
package com.selvevik.sms.messages.text.messaging.chat.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.appopen.AppOpenAdManager2;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.nativeads.CachedAdRemover;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function7;
public final class InterstitialAdCallback extends FullScreenContentCallback {

    /**
     * Optional. Each callback checks it for null, so events are still sent and the cache kept up
     * to date when no listener is given.
     */
    public final FullScreenShowListener showListener;
    public final AdDataModel adModel;
    public final String actName;
    /**
     * The same remover that the helper runs for an expired ad.
     */
    public final CachedAdRemover onDismissAction;
    /**
     * Has no effect on the analytics events, which are sent whatever its value.
     */
    public final boolean reportEnabled;
    public final Activity activity;
    public final String keyForAdId;
    public final String adId;

    public InterstitialAdCallback(FullScreenShowListener showListener,
                                  AdDataModel adModel,
                                  String actName,
                                  CachedAdRemover onDismissAction,
                                  boolean reportEnabled,
                                  Activity activity,
                                  String keyForAdId,
                                  String adId) {
        this.showListener = showListener;
        this.adModel = adModel;
        this.actName = actName;
        this.onDismissAction = onDismissAction;
        this.reportEnabled = reportEnabled;
        this.activity = activity;
        this.keyForAdId = keyForAdId;
        this.adId = adId;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (this.showListener != null) {
            this.showListener.onAdClick();
        }
        // The event callback takes seven arguments: event name, event type, action name, ad unit
        // id, old action name, mediation adapter class name, and an error code that is null on
        // every event but failure to show. The ad unit id and adapter name fall back to null when
        // the ad or its response info is missing.
        AnalyticsConfig.getEventCallback().invoke(this.adModel.getEventName(), InterstitialAdHelper.getClickEvent(), this.actName, this.adModel.getMAdInterstitialAd() != null ? this.adModel.getMAdInterstitialAd().getAdUnitId() : null, this.adModel.getOldActName(), this.adModel.getMAdInterstitialAd() != null && this.adModel.getMAdInterstitialAd().getResponseInfo() != null ? this.adModel.getMAdInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AnalyticsConfig.getEventCallback().invoke(this.adModel.getEventName(), InterstitialAdHelper.getDismissEvent(), this.actName, this.adModel.getMAdInterstitialAd() != null ? this.adModel.getMAdInterstitialAd().getAdUnitId() : null, this.adModel.getOldActName(), this.adModel.getMAdInterstitialAd() != null && this.adModel.getMAdInterstitialAd().getResponseInfo() != null ? this.adModel.getMAdInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null, null);
        // Resets the app-open state after setting the flag. Failure to show sets the flag but does
        // not reset the state.
        AppOpenAdManager2.setCanShowOpenAdAfterAd(true);
        AppOpenAdManager2.resetCanShowOpenAd();
        // Runs before the reload. loadInterstitialAd adds a slot only while the key's list is
        // below its size limit, so the reload's outcome depends on the list length at this point.
        this.onDismissAction.invoke();
        if (this.reportEnabled) {
            InterstitialAdHelper.loadInterstitialAd(this.activity, this.actName, this.keyForAdId, this.adId, new AdLoadRequest(25), null);
        }
        if (this.showListener != null) {
            this.showListener.onAdDismissed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Throws if the SDK passes a null error, before any state changes.
        Intrinsics.checkNotNullParameter(adError, "p0");
        super.onAdFailedToShowFullScreenContent(adError);
        this.adModel.setAdStatus(4);
        Function7 eventCallback = AnalyticsConfig.getEventCallback();
        String eventName = this.adModel.getEventName();
        String failToShowEvent = InterstitialAdHelper.getFailToShowEvent();
        // Only this event fills the last argument, with the SDK error code as a string.
        eventCallback.invoke(eventName, failToShowEvent, this.actName, this.adModel.getMAdInterstitialAd() != null ? this.adModel.getMAdInterstitialAd().getAdUnitId() : null, this.adModel.getOldActName(), this.adModel.getMAdInterstitialAd() != null && this.adModel.getMAdInterstitialAd().getResponseInfo() != null ? this.adModel.getMAdInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null, String.valueOf(adError.getCode()));
        Log.d("AdsFail", InterstitialAdHelper.getTag() + " onAdFailedToShowFullScreenContent: " + adError.getMessage());
        AppOpenAdManager2.setCanShowOpenAdAfterAd(true);

        if (this.reportEnabled) {
            // Here the reload starts before onDismissAction runs, the reverse of the dismissal
            // order.
            InterstitialAdHelper.loadInterstitialAd(this.activity, this.actName, this.keyForAdId, this.adId, new AdLoadRequest(17), null);
        }
        this.onDismissAction.invoke();
        if (this.showListener != null) {
            this.showListener.onAdFailToShow();
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AnalyticsConfig.getEventCallback().invoke(this.adModel.getEventName(), InterstitialAdHelper.getImpressionEvent(), this.actName, this.adModel.getMAdInterstitialAd() != null ? this.adModel.getMAdInterstitialAd().getAdUnitId() : null, this.adModel.getOldActName(), this.adModel.getMAdInterstitialAd() != null && this.adModel.getMAdInterstitialAd().getResponseInfo() != null ? this.adModel.getMAdInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null, null);
        if (this.showListener != null) {
            this.showListener.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Cleared first, so the flag is already off when the listener's onAdShow runs.
        AppOpenAdManager2.setCanShowOpenAdAfterAd(false);
        if (this.showListener != null) {
            // The listener hears of the show before the status is set and the show event is sent.
            this.showListener.onAdShow();
        }
        this.adModel.setAdStatus(3);
        Function7 eventCallback = AnalyticsConfig.getEventCallback();
        String eventName = this.adModel.getEventName();
        String showEvent = InterstitialAdHelper.getShowEvent();
        eventCallback.invoke(eventName, showEvent, this.actName, this.adModel.getMAdInterstitialAd() != null ? this.adModel.getMAdInterstitialAd().getAdUnitId() : null, this.adModel.getOldActName(), this.adModel.getMAdInterstitialAd() != null && this.adModel.getMAdInterstitialAd().getResponseInfo() != null ? this.adModel.getMAdInterstitialAd().getResponseInfo().getMediationAdapterClassName() : null, null);

    }
}
