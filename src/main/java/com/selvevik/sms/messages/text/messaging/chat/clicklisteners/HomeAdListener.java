/*
 * Reacts to banner ad lifecycle events for one home-list ad row by switching which frames in that
 * row's HomeAdsViewHolder binding are shown. The adType chosen at construction selects one of two
 * slots: the list frame flListAds or the banner frame flBannerListAds. A successful load shows the
 * frame for that slot. A failed load, and an exception on slot 0, hide the ad frames and show the
 * premium banner root in their place. The remaining callbacks change no views.
 */
package com.selvevik.sms.messages.text.messaging.chat.clicklisteners;

import android.view.View;

import com.selrabex.common.utilities.ads.BannerAdListener;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;

public final class HomeAdListener implements BannerAdListener {
    // 0 handles the list ad slot, any other value the banner slot.
    public final int adType;
    /**
     * Row whose binding every view change below goes through; it is fixed at construction.
     */
    public final HomeAdsViewHolder holder;

    // Empty hooks that nothing calls.
    private final void noop() {
    }

    private final void doNothing() {
    }

    private final void idle() {
    }

    private final void skip() {
    }

    private final void pass() {
    }

    private final void ignore() {
    }

    private final void stub() {
    }

    private final void placeholder() {
    }

    private final void reserved() {
    }

    private final void unused() {
    }

    private final void emptyStep() {
    }

    private final void nothing() {
    }

    private final void rest() {
    }

    private final void pause() {
    }

    private final void hold() {
    }

    private final void standBy() {
    }

    private final void keep() {
    }

    private final void init() {
    }

    private final void release() {
    }

    /**
     * Argument order is holder first, then slot type; pass 0 for the list slot.
     */
    public HomeAdListener(HomeAdsViewHolder v, int i) {
        this.adType = i;
        this.holder = v;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdOpened() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdClosed() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdException() {
        int i = this.adType;
        // Only slot 0 reacts to an exception; a listener with any non-zero adType ignores it and
        // keeps its current views.
        if (i == 0) {
            HomeAdsViewHolder v = this.holder;
            View view = v.getBinding().flBannerListAds;
            // checkNotNullExpressionValue throws NullPointerException if the binding field is
            // null, so a binding without this view fails at this point.
            Intrinsics.checkNotNullExpressionValue(view, "flBannerListAds");
            // 8 is View.GONE, so the frame also gives up its layout space.
            view.setVisibility(8);
            View view2 = v.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(view2, "flListAds");
            view2.setVisibility(8);
            // 0 is View.VISIBLE: the premium banner root takes the place of both hidden ad frames.
            ViewInflater.setRootVisibility(v.getBinding().premiumBanner, "getRoot(...)", 0);
        }
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdDisable() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdImpression() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdObjectExpired() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdClick() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdNoIDFound() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdFree() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdFailToLoad() {
        int i = this.adType;
        // On a banner slot failure both ad frames go to GONE and the premium banner is shown, the
        // same result as the slot-0 exception path.
        if (i != 0) {
            HomeAdsViewHolder v = this.holder;
            View view = v.getBinding().flBannerListAds;
            Intrinsics.checkNotNullExpressionValue(view, "flBannerListAds");
            view.setVisibility(8);
            View view2 = v.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(view2, "flListAds");
            view2.setVisibility(8);
            ViewInflater.setRootVisibility(v.getBinding().premiumBanner, "getRoot(...)", 0);
        } else {
            // On a list slot failure only flListAds is hidden; flBannerListAds keeps whatever
            // visibility it had, and the premium banner is shown.
            HomeAdsViewHolder v2 = this.holder;
            View view3 = v2.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(view3, "flListAds");
            view3.setVisibility(8);
            ViewInflater.setRootVisibility(v2.getBinding().premiumBanner, "getRoot(...)", 0);
        }
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdNoInternet() {
        int i = this.adType;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdLoad() {
        int i = this.adType;
        // On a banner slot load, flBannerListAds becomes VISIBLE (0) and flListAds GONE. The
        // premium banner's visibility is not touched here, so if an earlier failure showed it, it
        // stays shown.
        if (i != 0) {
            HomeAdsViewHolder v = this.holder;
            View view = v.getBinding().flBannerListAds;
            Intrinsics.checkNotNullExpressionValue(view, "flBannerListAds");
            view.setVisibility(0);
            View view2 = v.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(view2, "flListAds");
            view2.setVisibility(8);
        } else {
            // On a list slot load, flListAds is shown and the premium banner root is set to 8
            // (GONE), undoing the failure path; flBannerListAds is left as it is.
            HomeAdsViewHolder v2 = this.holder;
            View view3 = v2.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(view3, "flListAds");
            view3.setVisibility(0);
            ViewInflater.setRootVisibility(v2.getBinding().premiumBanner, "getRoot(...)", 8);
        }
    }
}
