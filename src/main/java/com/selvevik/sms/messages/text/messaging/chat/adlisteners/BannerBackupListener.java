/*
 * Turns banner ad events into one integer-coded result callback and, on impression, can start
 * loading further backup banners. Each failure-type event (fail to load, disable, ad free, no id,
 * no internet, exception) reports the same code. Click, open, close and expiry do nothing, so the
 * callback may never fire for an ad that expires.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selrabex.common.utilities.ads.BannerAdListener;
import kotlin.text.StringsKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import kotlin.jvm.functions.Function1;

// Reports 1 to the work callback on load and 2 on any failure
public final class BannerBackupListener implements BannerAdListener {
    public final String bannerType;
    public final String placementName;
    public final HomeMsgActivity activity;
    public final boolean useBackup;
    /**
     * Result sink shared by all event methods; the int codes are autoboxed to Integer before they
     * reach it.
     */
    public final Function1 work;
    public final boolean isInterstitial;
    public final boolean isNative;

    public BannerBackupListener(Function1 work, String placementName, boolean useBackup, HomeMsgActivity activity, String bannerType, boolean isInterstitial, boolean isNative) {
        this.work = work;
        this.placementName = placementName;
        this.useBackup = useBackup;
        this.activity = activity;
        this.bannerType = bannerType;
        this.isInterstitial = isInterstitial;
        this.isNative = isNative;
    }

    @Override
    public void onAdLoad() {
        this.work.invoke(1);
    }

    @Override
    public void onAdImpression() {
        // Placement name checked against the "bkup" marker
        if (StringsKt.contains(this.placementName, "bkup", false) || this.useBackup) {
            // The check is case-sensitive because ignoreCase is false: "home_bkup" starts the
            // preload, but "home_BKUP" does not unless useBackup is set. The preload reuses this
            // listener's placement, banner type and ad-kind flags.
            String str = this.placementName;
            boolean interstitial = this.isInterstitial;
            boolean nativeAd = this.isNative;
            AdLoaderKt.preloadBannerBackups(this.activity, str, this.bannerType, interstitial, nativeAd, false, null, 448);
        }
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailToLoad() {
        this.work.invoke(2);
    }

    @Override
    public void onAdDisable() {
        this.work.invoke(2);
    }

    @Override
    public void onAdFree() {
        this.work.invoke(2);
    }

    @Override
    public void onAdNoIDFound() {
        this.work.invoke(2);
    }

    @Override
    public void onAdNoInternet() {
        this.work.invoke(2);
    }

    /**
     * Expiry reports nothing, so a caller waiting on work gets no code for this case.
     */
    @Override
    public void onAdObjectExpired() {
    }

    @Override
    public void onAdException() {
        this.work.invoke(2);
    }
}
