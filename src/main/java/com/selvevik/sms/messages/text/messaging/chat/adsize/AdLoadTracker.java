package com.selvevik.sms.messages.text.messaging.chat.adsize;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.selvevik.sms.messages.text.messaging.chat.banner.BannerAdManager;

/** Banner sizes as the ad facade asks for them: an ad type (OPTION_AD_TYPE_*) and a width in dp. */
public final class AdLoadTracker {
    private AdLoadTracker() {
    }

    public static AdSize getAdSize(Context context, int adType, int widthDp) {
        return BannerAdManager.createAdSize(context, adType, widthDp, null, null);
    }
}
