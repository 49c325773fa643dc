/*
 * Reports a paid interstitial impression to analytics by forwarding the AdMob AdValue fields to
 * the six-argument callback returned by AnalyticsConfig.getEventBundleCallback(). The
 * constructor's primary must be an InterstitialAdDataModel and secondary an Activity, because
 * onPaidEvent casts both; any other types throw ClassCastException only when the paid event fires.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback adapter; the behaviour of each method is selected by kind. The app's case is here
 * (kind 29, the interstitial's paid-event report); the cases that are library lambdas are in
 * the DispatchingCallback LibraryCases file, which stays out of the build (README).
 */
public final class DispatchingCallback implements OnPaidEventListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DispatchingCallback(final int kind, final Object o, final Object secondary) {
        this.kind = kind;
        this.primary = o;
        this.secondary = secondary;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "adValue");

        Function6 eventBundleCallback = AnalyticsConfig.getEventBundleCallback();
        // The event name comes from the ad's data model, so one listener class serves every
        // interstitial placement.
        InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) primary;
        String eventName = interstitialAdDataModel.getEventName();
        Activity activityInstance = ((Activity) secondary);
        // The second callback argument is a fixed label read from resources, which is why an
        // Activity is needed here.
        String eventValueOfTypeString = activityInstance.getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
        Intrinsics.checkNotNullExpressionValue(eventValueOfTypeString, "getString(...)");
        // Value is in micro-units of the currency, e.g. 1500000 means 1.5.
        Long l = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
        Integer num = adValue.getPrecisionType();
        InterstitialAd mAdInterstitialAd = interstitialAdDataModel.getMAdInterstitialAd();
        String adUnitId;
        // The model may hold no loaded ad, so the unit id can be absent.
        if (mAdInterstitialAd!=null){
            adUnitId = mAdInterstitialAd.getAdUnitId();
        }else {
            adUnitId = null;
        }

        // A missing ad unit id is sent as an empty string rather than null.
        eventBundleCallback.invoke(eventName, eventValueOfTypeString, l, currencyCode, num, adUnitId == null ? "" : adUnitId);
    }
}
