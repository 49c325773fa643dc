/*
 * Keeps one InterstitialAdDataModel per placement key (adFrom) in a static map, and loads and
 * shows Google Mobile Ads interstitials through it. loadAd creates the model on first use, marks
 * it loading, logs a request event and starts an asynchronous load. The InterstitialLoadCallback
 * for that load later fills or clears the model. showAd needs that callback to have finished with
 * status 1; it then shows the ad under a FullScreenAdCallback or, once the ad has passed its
 * expire time, nulls the map entry. Event names come from the constants below and go out through
 * AnalyticsConfig's event callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.interstitial;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.appopenload.FullScreenAdCallback;
import com.moloco.sdk.internal.publisher.OooOoO0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class InterstitialAdManager {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Keyed by adFrom and shared by every activity, since it is static. A key can map to null
     * after an expired show; loadAd treats that like a missing key.
     */
    @NotNull
    private static Map<String, InterstitialAdDataModel> interstitialAdMap = new LinkedHashMap();

    /**
     * Prefix for each model's event name: adFrom "home" gives "ads_inter_home".
     */
    @NotNull
    private static String ADS_INTERSTITIAL = "ads_inter";
    /**
     * Action names sent as the second value of each analytics event; the getters below let the
     * load and show callbacks use the same names.
     */
    @NotNull
    private static String REQUEST = "f_request";
    @NotNull
    private static String FAIL_TO_LOAD = "f_ftl";
    @NotNull
    private static String LOAD = "f_load";
    @NotNull
    private static String SHOW = "f_show";
    @NotNull
    private static String FAIL_TO_SHOW = "f_fts";
    @NotNull
    private static String DISMISS = "f_dismiss";
    @NotNull
    private static String IMPRESSION = "f_impr";
    @NotNull
    private static String CLICK = "f_click";
    private static String TAG = InterstitialAdManager.class.getSimpleName();

    @NotNull
    public static final String getTag() {
        return TAG;
    }

    @NotNull
    public static final Map getInterstitialAdMap() {
        return interstitialAdMap;
    }

    @NotNull
    public static final String getFailToLoadEventName() {
        return FAIL_TO_LOAD;
    }

    @NotNull
    public static final String getLoadEventName() {
        return LOAD;
    }

    @NotNull
    public static final String getShowEventName() {
        return SHOW;
    }

    @NotNull
    public static final String getFailToShowEventName() {
        return FAIL_TO_SHOW;
    }

    @NotNull
    public static final String getDismissEventName() {
        return DISMISS;
    }

    @NotNull
    public static final String getImpressionEventName() {
        return IMPRESSION;
    }

    @NotNull
    public static final String getClickEventName() {
        return CLICK;
    }

    /**
     * True only while the model holds an ad object. It checks neither the status, the loading flag
     * nor expiry, so showAd can still refuse an ad this reports as loaded.
     */
    public static boolean isAdLoaded(@NotNull String adFrom) {
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");
        InterstitialAdDataModel dataModel = (InterstitialAdDataModel) interstitialAdMap.get(adFrom);
        return ((dataModel != null ? dataModel.getMAdInterstitialAd() : null) != null);
    }

    /**
     * Returns without any listener call when a load is already running or an ad is already held. A
     * blank or null adId ends in onAdNoIDFound. Otherwise the result arrives later through
     * InterstitialLoadCallback.
     */
    public static void loadAd(@NotNull Activity activity, @NotNull String actName, @NotNull String adFrom, String adId, FullScreenLoadListener listener) {

        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");


        // get returns null both for a new key and for a key nulled by an expired show, so either
        // case gets a fresh model.
        if (interstitialAdMap.get(adFrom) == null) {
            interstitialAdMap.put(adFrom, new InterstitialAdDataModel());
        }
        InterstitialAdDataModel adDataModel = (InterstitialAdDataModel) interstitialAdMap.get(adFrom);
        if (adDataModel == null) {
            if (listener != null) {
                listener.onAdException();
            }
            return;
        }

        // Skip when a load is already running or an ad is already cached
        if (adDataModel.isAdLoading() || adDataModel.getMAdInterstitialAd() != null) {
            return;
        }


        // State is reset before the ID check, so a blank adId still leaves status 0, a null
        // oldActName and the event name set, with only the loading flag cleared again.
        adDataModel.setAdLoading(true);
        adDataModel.setAdStatus(0);
        adDataModel.setOldActName((String) null);
        adDataModel.setEventName(ADS_INTERSTITIAL + "_" + adFrom);

        if (adId == null || StringUtils2.isBlankText(adId)) {
            adDataModel.setAdLoading(false);
            if (listener != null) {
                listener.onAdNoIDFound();
            }
            return;
        }


        // oldActName was just set to null, so the request event always carries null in that
        // position.
        AnalyticsConfig.getEventCallback().invoke(adDataModel.getEventName(), REQUEST, actName, adId, adDataModel.getOldActName(), (String) null, (String) null);


        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

        // The callback clears the loading flag, so until it runs every loadAd call for this key
        // returns early.
        InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialLoadCallback(adDataModel, actName, adId, listener, activity);

        InterstitialAd.load(activity, adId, adRequest, interstitialAdLoadCallback);

    }


    /**
     * listener gets onAdFailToShow when the key has no model, no ad is held, a load is running, or
     * the status is not 1; loadCallActName is only passed on to the show callback.
     */
    public static void showAd(@NotNull Activity activity, @NotNull String loadCallActName, @NotNull String adFrom, boolean removeFromMapAfterDismiss, FullScreenShowListener listener) {


        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(loadCallActName, "actName");
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");


        InterstitialAdDataModel adDataModel = (InterstitialAdDataModel) interstitialAdMap.get(adFrom);
        if (adDataModel == null) {
            if (listener != null) {
                listener.onAdFailToShow();
            }
            return;
        }
        InterstitialAd adObject = adDataModel.getMAdInterstitialAd();

        if (adObject == null || adDataModel.isAdLoading() || adDataModel.isAdStatus() != 1) {
            if (listener != null) {
                listener.onAdFailToShow();
            }
            return;
        }

        // Read before showing so the show callback can report the ad unit ID.
        String adUnitId = adObject.getAdUnitId();
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");

        // Only show while the loaded ad has not outlived the configured expire time
        if (OooOoO0.oo0o0Oo(adDataModel.getLoadedTime(), AnalyticsConfig.getIntAdExpireTime())) {
            // FullScreenAdCallback receives the model, removeFromMapAfterDismiss and adFrom along
            // with the listener; the content callback must be set before show.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenAdCallback(adDataModel, loadCallActName, removeFromMapAfterDismiss, adFrom, activity, adUnitId, listener);
            adObject.setFullScreenContentCallback(fullScreenContentCallback);
            adObject.show(activity);

        } else {
            // Putting null keeps the key: the next loadAd sees get return null and builds a new
            // model, while this old one is marked with status 5.
            interstitialAdMap.put(adFrom, null);
            adDataModel.setAdStatus(5);
            if (listener != null) {
                listener.onAdObjectExpired();
            }
        }
    }

}
