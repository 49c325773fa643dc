/*
 * Binds an ad row of the scheduled-messages list. bind first sets the row background from the
 * stored theme mode, and from the activity's night-mode state when that mode is neither 1 nor 2.
 * It then picks an ad style from the list native-ad config. "list_custom" fills flListAds
 * directly, "list_banner" hands off to the adapter's bindBannerAd, and any other value goes to
 * bindNativeAd. The holder keeps its owning adapter so it can read that adapter's activity and
 * preferences through static accessors and pass itself back for ad binding.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter, passed to its static accessors and ad-binding methods; bind needs it for
     * every call.
     */
    public final ScheduledMessagesAdapter adapter;

    @NotNull
    private final HomeNativeAdsBinding binding;

    public AdViewHolder(ScheduledMessagesAdapter scheduledMessagesAdapter, HomeNativeAdsBinding homeNativeAdsBinding) {
        super(homeNativeAdsBinding.getRoot());
        this.adapter = scheduledMessagesAdapter;
        this.binding = homeNativeAdsBinding;
    }

    public final HomeNativeAdsBinding getBinding() {
        return this.binding;
    }

    /**
     * Safe to call again on an already bound holder, as the adapter does for the "ad_payload"
     * update. Each call reapplies the background and reloads the ad. The message carries the ad
     * item and failure flag that the adapter's bind methods read.
     */
    public final void bind(ScheduledMessage scheduledMessage) {
        // A stored value of 0 (the default when unset) matches neither case, so it falls to the
        // night-mode check below.
        int themeMode = ScheduledMessagesAdapter.getAppPreference(this.adapter).getIntWithDefault(0, "themeMode");
        switch (themeMode) {
            case 1:
                ConstraintLayout constraintLayout = this.binding.layout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clHomeAdsMain");
                ExtensionsKt.setBackgroundColorRes(R.color.app_background, constraintLayout);
                break;
            case 2:
                ConstraintLayout constraintLayout2 = this.binding.layout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clHomeAdsMain");
                ExtensionsKt.setBackgroundColorRes(R.color.app_background, constraintLayout2);
                break;
            default:
                // Reached for every theme mode other than 1 or 2. The night-mode state is read
                // from the adapter's activity at bind time.
                switch (AppUtils.getNightModeState(ScheduledMessagesAdapter.getActivity(this.adapter))) {
                    case 1:
                        ConstraintLayout constraintLayout3 = this.binding.layout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clHomeAdsMain");
                        ExtensionsKt.setBackgroundColorRes(R.color.app_background, constraintLayout3);
                        break;
                    case 2:
                        ConstraintLayout constraintLayout4 = this.binding.layout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "clHomeAdsMain");
                        ExtensionsKt.setBackgroundColorRes(R.color.app_background, constraintLayout4);
                        break;
                    default:
                        ConstraintLayout constraintLayout5 = this.binding.layout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "clHomeAdsMain");
                        ExtensionsKt.setBackgroundColorRes(R.color.app_background, constraintLayout5);
                        break;
                }
        }
        // The style comes from global ad config, not from the message, so every ad row in the list
        // uses the same style.
        String listAdStyle = ActivityUtils.getListNativeAdConfig().getNativeType();
        if (Intrinsics.areEqual(listAdStyle, "list_custom")) {
            ActivityUtils.showCustomAd(ScheduledMessagesAdapter.getActivity(this.adapter), this.binding.flListAds, ScheduledMessagesAdapter.getAppPreference(this.adapter));
        } else if (Intrinsics.areEqual(listAdStyle, "list_banner")) {
            ScheduledMessagesAdapter.bindBannerAd(this.adapter, this, scheduledMessage);
        } else {
            ScheduledMessagesAdapter.bindNativeAd(this.adapter, this, scheduledMessage);
        }
    }
}
