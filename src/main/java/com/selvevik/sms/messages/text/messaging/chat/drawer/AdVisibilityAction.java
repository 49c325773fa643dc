/*
 * Updates the visibility of a holder's two ad containers, flListAds and flBannerListAds, from a
 * Boolean given as the single argument of a Kotlin Function1. The argument tells whether a cached
 * ad exists. If it does, the list ad container is shown and the banner container is hidden;
 * otherwise both are hidden. The index chosen at construction selects a switch branch, but both
 * branches apply the same result.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdVisibilityAction implements Function1 {
    public final int index;
    public final ProcessedTextViewHolder host;

    public AdVisibilityAction(ProcessedTextViewHolder host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Boolean argument, and unboxing throws
        // NullPointerException for null.
        boolean haveCache = ((Boolean) obj).booleanValue();
        switch (this.index) {
            case 0:
                if (haveCache) {
                    View flListAds = this.host.getBinding().flListAds;
                    flListAds.setVisibility(View.VISIBLE);
                    View flBannerListAds = this.host.getBinding().flBannerListAds;
                    flBannerListAds.setVisibility(View.GONE);
                } else {
                    View flListAds2 = this.host.getBinding().flListAds;
                    flListAds2.setVisibility(View.GONE);
                    View flBannerListAds2 = this.host.getBinding().flBannerListAds;
                    flBannerListAds2.setVisibility(View.GONE);
                }
                // Unit is returned because a Kotlin Function1 caller expects a value.
                return Unit.INSTANCE;
            default:
                if (haveCache) {
                    View flListAds3 = this.host.getBinding().flListAds;
                    flListAds3.setVisibility(View.VISIBLE);
                    View flBannerListAds3 = this.host.getBinding().flBannerListAds;
                    flBannerListAds3.setVisibility(View.GONE);
                } else {
                    View flListAds4 = this.host.getBinding().flListAds;
                    flListAds4.setVisibility(View.GONE);
                    View flBannerListAds4 = this.host.getBinding().flBannerListAds;
                    flBannerListAds4.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
