/*
 * Reacts to banner ad callbacks by toggling the same two ad containers of a
 * ProcessedTextViewHolder. The index given at construction picks one of two layouts: index 0 uses
 * only flListAds, and any other index shows the ad in flBannerListAds while hiding flListAds. Only
 * the load, exception and failure callbacks change views; the other listener callbacks do nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;

import com.selrabex.common.utilities.ads.BannerAdListener;

public final class BannerAdHandler implements BannerAdListener {
    public final int index;
    public final ProcessedTextViewHolder host;

    public BannerAdHandler(ProcessedTextViewHolder processedTextViewHolder, int index) {
        this.index = index;
        this.host = processedTextViewHolder;
    }

    @Override
    public final void onAdLoad() {
        // Example: with index 0, a loaded ad makes flListAds visible and leaves flBannerListAds
        // untouched; with index 1, flBannerListAds becomes visible and flListAds is hidden.
        switch (this.index) {
            case 0:
                View flListAds = this.host.getBinding().flListAds;
                flListAds.setVisibility(View.VISIBLE);
                return;
            default:
                View flBannerListAds = this.host.getBinding().flBannerListAds;
                flBannerListAds.setVisibility(View.VISIBLE);
                View flListAds2 = this.host.getBinding().flListAds;
                flListAds2.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdException() {
        // An exception hides both containers for index 0, while any other index leaves the views
        // as they are.
        switch (this.index) {
            case 0:
                View flBannerListAds = this.host.getBinding().flBannerListAds;
                flBannerListAds.setVisibility(View.GONE);
                View flListAds = this.host.getBinding().flListAds;
                flListAds.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailToLoad() {
        switch (this.index) {
            case 0:
                View flListAds = this.host.getBinding().flListAds;
                flListAds.setVisibility(View.GONE);
                return;
            default:
                // A failed load with a nonzero index hides both containers, so neither an empty
                // banner slot nor an empty list ad slot stays on screen.
                View frameLayout = this.host.getBinding().flBannerListAds;
                frameLayout.setVisibility(View.GONE);
                View frameLayout2 = this.host.getBinding().flListAds;
                frameLayout2.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }
    @Override
    public final void onAdClosed() {
    }
    @Override
    public final void onAdOpened() {
    }
    @Override
    public final void onAdClick() {
    }
    @Override
    public final void onAdFree() {
    }
    @Override
    public final void onAdDisable() {
    }
    @Override
    public final void onAdNoIDFound() {
    }
    @Override
    public final void onAdNoInternet() {
    }
    @Override
    public final void onAdObjectExpired() {
    }
}
