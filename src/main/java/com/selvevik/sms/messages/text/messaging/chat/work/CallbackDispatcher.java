package com.selvevik.sms.messages.text.messaging.chat.work;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;

/**
 * One object serves many single-method callback interfaces. `kind` picks the branch, and the three
 * fields hold captured values whose types depend on that branch. If a constructor gets values that
 * don't match the chosen kind, the casts below throw ClassCastException. The app creates it as the
 * paid-event listener of its ads (kinds 17 to 20); the library cases of the group are in
 * its companion file, which stays out (README).
 */
public final class CallbackDispatcher implements OnPaidEventListener {

    // Selects which of the callbacks below this instance serves; the three objects are its captured values.
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The kind is the second parameter, not the first. Each captured object must have the type
     * that the chosen kind's branch casts it to.
     */
    public CallbackDispatcher(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 17 takes the context and the ad unit id string from the fields. Kind 18 (AppOpenAdManager's,
     * which the app's open ad does not create) is in the companion file. Kind 19 reads the unit id from an InterstitialAd, and every other kind
     * reads it from a RewardedAd. The bundle callback is called without a null check, so it must
     * be set before any paid event arrives. The revenue callback is optional.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 17:
                Function6 eventBundleCallback = AnalyticsConfig.getEventBundleCallback();
                eventBundleCallback
                        .invoke(
                                (String) this.first,
                                UiUtils.getString((Context) second, R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)"),
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                adValue.getPrecisionType(),
                                (String) this.third);
                Function1 eventRevenueCallback = AnalyticsConfig.getUserCallback();
                if (eventRevenueCallback != null) {
                    // The value is in micros of the currency: 1,500,000 means 1.5 units.
                    eventRevenueCallback.invoke(adValue.getValueMicros());
                }
                break;
            case 19:
                Function6 eventBundleCallback2 = AnalyticsConfig.getEventBundleCallback();
                eventBundleCallback2.invoke(
                        (String) this.first,
                        ((Activity) second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION),
                        adValue.getValueMicros(),
                        adValue.getCurrencyCode(),
                        adValue.getPrecisionType(),
                        ((InterstitialAd) this.third).getAdUnitId());
                Function1 eventRevenueCallback2 = AnalyticsConfig.getUserCallback();
                if (eventRevenueCallback2 != null) {
                    eventRevenueCallback2.invoke(adValue.getValueMicros());
                }
                break;
            default:
                Function6 eventBundleCallback3 = AnalyticsConfig.getEventBundleCallback();
                eventBundleCallback3.invoke(
                        (String) this.first,
                        ((Activity) this.second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION),
                        adValue.getValueMicros(),
                        adValue.getCurrencyCode(),
                        adValue.getPrecisionType(),
                        ((RewardedAd) this.third).getAdUnitId());
                Function1 eventRevenueCallback3 = AnalyticsConfig.getUserCallback();
                if (eventRevenueCallback3 != null) {
                    eventRevenueCallback3.invoke(adValue.getValueMicros());
                }
                break;
        }
    }
}
