/*
 * Holds one ad row of the conversation list and, on each bind, paints it for the current theme and
 * then chooses how the ad is filled. The colors come from the adapter's stored themeMode, falling
 * back to the system night-mode state. They are applied to the row layout and to its premium
 * banner views. The ad source is a remote config string: a custom ad is drawn straight into
 * flListAds, while banner and native ads are handed back to ConversationListAdapter with this
 * holder and the conversation. The binding is exposed so listeners such as HomeAdListener can
 * toggle its frames.
 */
package com.selvevik.sms.messages.text.messaging.chat.clicklisteners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class HomeAdsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared with the list; it supplies the activity, the preferences and the ad binding methods
     * used in bindConversation.
     */
    public final ConversationListAdapter adapter;
    @NotNull
    private final HomeNativeAdsBinding binding;

    public HomeAdsViewHolder(ConversationListAdapter conversationListAdapter, HomeNativeAdsBinding binding) {
        // The item view given to RecyclerView is the binding's layout, so every view touched below
        // belongs to this row.
        super(binding.getLayout());
        this.adapter = conversationListAdapter;
        this.binding = binding;
    }

    public final HomeNativeAdsBinding getBinding() {
        return this.binding;
    }

    /**
     * Runs on each bind of the row. The conversation is not read here; it is only passed on to the
     * adapter's banner or native ad binding.
     */
    public final void bindConversation(Conversation conversation) {
        // A new ClickDispatcher with id 0 is attached on every bind, replacing any listener set
        // earlier on the premium banner root.
        this.binding.premiumBanner.getRoot().setOnClickListener(new ClickDispatcher(this.adapter, 0));
        // Stored theme choice, 0 when unset. 1 and 2 force a look, and any other value follows the
        // system night-mode state.
        int themeMode = this.adapter.getAppPreference().getIntWithDefault(0, "themeMode");
        if (themeMode != 1) {
            if (themeMode != 2) {
                int nightModeState = AppUtils.getNightModeState(this.adapter.getActivity());
                // Night-mode state 1 gives the light colors and 2 the dark ones.
                if (nightModeState != 1) {
                    if (nightModeState != 2) {
                        // Any other night-mode state sets only the row background to light; the
                        // premium banner's background and text colors stay as an earlier bind left
                        // them.
                        ConstraintLayout constraintLayout = this.binding.layout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clHomeAdsMain");
                        ExtensionsKt.setBackgroundColorRes(R.color.home_ads_bg_light, constraintLayout);
                    } else {
                        ConstraintLayout constraintLayout2 = this.binding.layout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clHomeAdsMain");
                        ExtensionsKt.setBackgroundColorRes(R.color.home_ads_bg_dark, constraintLayout2);
                        ExtensionsKt.setBackgroundColorRes(R.color.home_ads_bg_dark, this.binding.premiumBanner.contentLayout);
                        this.binding.premiumBanner.titleText.setTextColor(this.adapter.getActivity().getColor(R.color.onlyWhiteColor));
                        this.binding.premiumBanner.subtitleText.setTextColor(this.adapter.getActivity().getColor(R.color.subMessageColor));
                    }
                } else {
                    ConstraintLayout constraintLayout3 = this.binding.layout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clHomeAdsMain");
                    ExtensionsKt.setBackgroundColorRes(R.color.home_ads_bg_light, constraintLayout3);
                    ExtensionsKt.setBackgroundColorRes(R.color.home_ads_bg_light, this.binding.premiumBanner.contentLayout);
                    this.binding.premiumBanner.titleText.setTextColor(this.adapter.getActivity().getColor(R.color.black_color_light));
                    this.binding.premiumBanner.subtitleText.setTextColor(this.adapter.getActivity().getColor(R.color.subMessageColor));
                }
            } else {
                // themeMode 2 gives a dark background to the row and the banner, with white title
                // text.
                ConstraintLayout constraintLayout4 = this.binding.layout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "clHomeAdsMain");
                ExtensionsKt.setBackgroundColorRes(R.color.home_ads_bg_dark, constraintLayout4);
                ExtensionsKt.setBackgroundColorRes(R.color.home_ads_bg_dark, this.binding.premiumBanner.contentLayout);
                this.binding.premiumBanner.titleText.setTextColor(this.adapter.getActivity().getColor(R.color.onlyWhiteColor));
                this.binding.premiumBanner.subtitleText.setTextColor(this.adapter.getActivity().getColor(R.color.subMessageColor));
            }
        } else {
            ConstraintLayout constraintLayout5 = this.binding.layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout5, "clHomeAdsMain");
            // themeMode 1 gives the row a redColor background, while the banner content uses the
            // light background with dark title text.
            ExtensionsKt.setBackgroundColorRes(R.color.redColor, constraintLayout5);
            ExtensionsKt.setBackgroundColorRes(R.color.home_ads_bg_light, this.binding.premiumBanner.contentLayout);
            this.binding.premiumBanner.titleText.setTextColor(this.adapter.getActivity().getColor(R.color.black_color_light));
            this.binding.premiumBanner.subtitleText.setTextColor(this.adapter.getActivity().getColor(R.color.subMessageColor));
        }
        String str = (String) ActivityUtils.getListNativeAdConfig().getValue();
        // Intrinsics.areEqual is null-safe, so a null or unrecognised config value falls through
        // to the native ad branch.
        if (Intrinsics.areEqual(str, "list_custom")) {
            // Custom ads are shown by ActivityUtils directly into flListAds, without going through
            // the adapter.
            ActivityUtils.showCustomAd(this.adapter.getActivity(), this.binding.flListAds, this.adapter.getAppPreference());
        } else if (Intrinsics.areEqual(str, "list_banner")) {
            this.adapter.bindBannerAd(this, conversation);
        } else {
            this.adapter.bindNativeAd(this, conversation);
        }
    }
}
