/*
 * Fills one row in the news list with a native-ad slot. The premium banner is hidden first, and
 * the row background is then coloured by theme mode. Finally the slot is filled according to the
 * remote list-ad setting. The stored theme mode is read first, and when it is neither 1 nor 2 the
 * activity's theme mode decides instead. The holder keeps its adapter and binding so NewsAdapter's
 * static helpers can reach the activity, the preferences and this holder's views.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProcessedTextViewHolder extends RecyclerView.ViewHolder {
    public final NewsAdapter adapter;
    @NotNull
    private final HomeNativeAdsBinding binding;

    public final void bind(final ProcessedText processedText) {
        // The value 8 is View.GONE, so the premium banner never shows in this row, whatever is
        // bound.
        ViewInflater.setRootVisibility(binding.premiumBanner, "getRoot(...)", 8);
        final AppPreferences appPreference = NewsAdapter.getAppPreference(adapter);
        // The stored theme mode wins; without preferences the activity's theme mode is used
        int currentTheme = appPreference != null ? appPreference.getIntWithDefault(0, "themeMode")
                : NewsAdapter.getThemeMode(NewsAdapter.getActivity(adapter));
        // Mode 1 gives redColor and mode 2 gives the dark ad background. Any other value, such as
        // a stored 0, defers to the activity's mode: stored 0 with activity mode 2 gives dark.
        if (currentTheme != 1) {
            if (currentTheme == 2) {
                ConstraintLayout constraintLayout = binding.layout;
                ExtensionsKt.setBackgroundColorRes(constraintLayout, R.color.home_ads_bg_dark);
            } else {
                int systemTheme = NewsAdapter.getThemeMode(NewsAdapter.getActivity(adapter));
                // Here only activity mode 2 gives dark; mode 1 and every other value give the
                // light background.
                if (systemTheme != 1) {
                    if (systemTheme == 2) {
                        ConstraintLayout constraintLayout2 = binding.layout;
                        ExtensionsKt.setBackgroundColorRes(constraintLayout2, R.color.home_ads_bg_dark);
                    } else {
                        ConstraintLayout constraintLayout3 = binding.layout;
                        ExtensionsKt.setBackgroundColorRes(constraintLayout3, R.color.home_ads_bg_light);
                    }
                } else {
                    ConstraintLayout constraintLayout4 = binding.layout;
                    ExtensionsKt.setBackgroundColorRes(constraintLayout4, R.color.home_ads_bg_light);
                }
            }
        } else {
            ConstraintLayout constraintLayout5 = binding.layout;
            ExtensionsKt.setBackgroundColorRes(constraintLayout5, R.color.redColor);
        }
        // areEqual accepts null, so a null or unknown config value falls through to bindAdItem
        // rather than failing.
        String listAdType = (String) ActivityUtils.getWebSearchListNativeAdConfig().getValue();
        if (Intrinsics.areEqual(listAdType, "list_custom")) {
            AppPreferences customAdPreference = NewsAdapter.getAppPreference(adapter);
            // Without preferences the custom ad is skipped, and the slot keeps whatever it held
            // from inflation or an earlier bind.
            if (customAdPreference != null) {
                ActivityUtils.showCustomAd(NewsAdapter.getActivity(adapter), binding.flListAds,
                        customAdPreference);
            }
        } else if (Intrinsics.areEqual(listAdType, "list_banner")) {
            // The banner and default paths hand this holder and the item to the adapter, which
            // fills the slot through getBinding.
            NewsAdapter.bindBannerAdFirst(adapter, this, processedText);
        } else {
            NewsAdapter.bindAdItem(adapter, this, processedText);
        }
    }

    /**
     * The binding's root becomes the item view that RecyclerView recycles with this holder.
     */
    public ProcessedTextViewHolder(NewsAdapter newsAdapter, HomeNativeAdsBinding binding) {
        super(binding.getRoot());
        this.adapter = newsAdapter;
        this.binding = binding;
    }

    @NotNull
    public final HomeNativeAdsBinding getBinding() {
        return this.binding;
    }
}
