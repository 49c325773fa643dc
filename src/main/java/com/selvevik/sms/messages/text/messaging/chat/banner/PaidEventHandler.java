/*
 * Reports an AdMob paid event for one AdView. It sends the paid-impression event name from
 * resources, the value in micros, the currency code, the precision type and the ad unit id to the
 * bundle callback in AnalyticsConfig. It then passes the micros value to the optional user
 * callback and runs completionCallback. BannerAdEventListener creates one with type 0 on each
 * successful load.
 */
package com.selvevik.sms.messages.text.messaging.chat.banner;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaidEventHandler implements OnPaidEventListener {
    public final int eventType;
    public final String adPrefix;
    public final Context context;
    public final AdView adView;
    /**
     * Invoked last in every onPaidEvent call, after both analytics callbacks, and never
     * null-checked.
     */
    public final Function0 completionCallback;

    public PaidEventHandler(String adPrefix, Context context, AdView adView, Function0 completionCallback, int eventType) {
        this.eventType = eventType;
        this.adPrefix = adPrefix;
        this.context = context;
        this.adView = adView;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Every event type reports the paid impression the same way.
        switch (eventType) {
            case 0: {
                // Throws before any reporting if adValue is null.
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                Function6 bundleCallback = AnalyticsConfig.getEventBundleCallback();
                String eventName = UiUtils.getCheckedString(context, R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                Long valueMicros = adValue.getValueMicros();
                String currency = adValue.getCurrencyCode();
                // The currency and the ad unit id are checked for null before use, so a null from
                // the SDK throws here instead of reaching the bundle callback.
                Intrinsics.checkNotNullExpressionValue(currency, "getCurrencyCode(...)");
                Integer precision = adValue.getPrecisionType();
                String adUnitId = adView.getAdUnitId();
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");

                bundleCallback.invoke(adPrefix, eventName, valueMicros, currency, precision, adUnitId);

                // The user callback is optional and receives only the value in micros, without the
                // currency or precision.
                Function1 paidCallback = AnalyticsConfig.getUserCallback();
                if (paidCallback != null) {
                    paidCallback.invoke(adValue.getValueMicros());
                }

                completionCallback.invoke();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                Function6 bundleCallback = AnalyticsConfig.getEventBundleCallback();
                String eventName = UiUtils.getCheckedString(context, R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                Long valueMicros = adValue.getValueMicros();
                String currency = adValue.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currency, "getCurrencyCode(...)");
                Integer precision = adValue.getPrecisionType();
                String adUnitId = adView.getAdUnitId();
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");

                bundleCallback.invoke(adPrefix, eventName, valueMicros, currency, precision, adUnitId);

                Function1 paidCallback = AnalyticsConfig.getUserCallback();
                if (paidCallback != null) {
                    paidCallback.invoke(adValue.getValueMicros());
                }

                completionCallback.invoke();
                return;
            }
        }
    }
}
