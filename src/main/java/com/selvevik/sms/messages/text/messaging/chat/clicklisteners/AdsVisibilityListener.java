package com.selvevik.sms.messages.text.messaging.chat.clicklisteners;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AdsVisibilityListener implements Function1 {
    public final int mode;
    public final HomeAdsViewHolder holder;

    public AdsVisibilityListener(HomeAdsViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.mode) {
            case 0: {
                boolean loaded = ((Boolean) obj).booleanValue();
                HomeAdsViewHolder viewHolder = this.holder;
                if (loaded) {
                    View flListAds = viewHolder.getBinding().flListAds;
                    flListAds.setVisibility(0);
                    View flBannerListAds = viewHolder.getBinding().flBannerListAds;
                    flBannerListAds.setVisibility(8);
                    ViewInflater.setRootVisibility(viewHolder.getBinding().premiumBanner, "getRoot(...)", 8);
                } else {
                    View flListAds = viewHolder.getBinding().flListAds;
                    flListAds.setVisibility(8);
                    View flBannerListAds = viewHolder.getBinding().flBannerListAds;
                    flBannerListAds.setVisibility(8);
                    ViewInflater.setRootVisibility(viewHolder.getBinding().premiumBanner, "getRoot(...)", 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean loaded = ((Boolean) obj).booleanValue();
                HomeAdsViewHolder viewHolder = this.holder;
                if (loaded) {
                    View flListAds = viewHolder.getBinding().flListAds;
                    flListAds.setVisibility(0);
                    View flBannerListAds = viewHolder.getBinding().flBannerListAds;
                    flBannerListAds.setVisibility(8);
                    ViewInflater.setRootVisibility(viewHolder.getBinding().premiumBanner, "getRoot(...)", 8);
                } else {
                    View flListAds = viewHolder.getBinding().flListAds;
                    flListAds.setVisibility(8);
                    View flBannerListAds = viewHolder.getBinding().flBannerListAds;
                    flBannerListAds.setVisibility(8);
                    ViewInflater.setRootVisibility(viewHolder.getBinding().premiumBanner, "getRoot(...)", 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
