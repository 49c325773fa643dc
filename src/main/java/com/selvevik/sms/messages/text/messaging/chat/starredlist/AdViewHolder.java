/*
 * Holds one ad row of the starred list and, on each bind, paints its background and then chooses
 * how to fill the row with an ad. The adapter creates it for view type 1 and calls bind from both
 * of its bind paths. The holder reads the adapter's preferences and activity through the adapter's
 * static accessors and hands banner and native loading back to the adapter, which then toggles the
 * containers on this holder's binding.
 */
package com.selvevik.sms.messages.text.messaging.chat.starredlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so bind can reach the adapter's activity, preferences and ad loaders.
     */
    public final StarredListAdapter adapter;


    @NotNull
    private final HomeNativeAdsBinding binding;

    public AdViewHolder(StarredListAdapter adapter, HomeNativeAdsBinding binding) {
        super(binding.getLayout());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(Starred item) {
        // A missing themeMode reads as 0 and, like any value other than 1 or 2, falls through to
        // the system night-mode check; every branch, nested ones included, sets the same
        // app_background color on the layout.
        switch (StarredListAdapter.getAppPreference(adapter).getIntWithDefault(0, "themeMode")) {
            default:
                switch (AppUtils.getNightModeState(StarredListAdapter.getActivity(adapter))) {
                    default:
                    case 1:
                        androidx.constraintlayout.widget.ConstraintLayout clHomeAdsMain = binding.layout;
                        ExtensionsKt.setBackgroundColorRes(R.color.app_background, clHomeAdsMain);
                        break;
                    case 2:
                        androidx.constraintlayout.widget.ConstraintLayout clHomeAdsMain2 = binding.layout;
                        ExtensionsKt.setBackgroundColorRes(R.color.app_background, clHomeAdsMain2);
                        break;
                }
                break;
            case 1:
                androidx.constraintlayout.widget.ConstraintLayout clHomeAdsMain3 = binding.layout;
                ExtensionsKt.setBackgroundColorRes(R.color.app_background, clHomeAdsMain3);
                break;
            case 2:
                androidx.constraintlayout.widget.ConstraintLayout clHomeAdsMain4 = binding.layout;
                ExtensionsKt.setBackgroundColorRes(R.color.app_background, clHomeAdsMain4);
                break;
        }
        // Picks the ad format configured for list ads.
        String homeAdConfig = ActivityUtils.getListNativeAdConfig().getNativeType();
        // Putting the constant first keeps a null ad type from throwing; null or any unknown type
        // takes the native path.
        if ("list_custom".equals(homeAdConfig)) {
            ActivityUtils.showCustomAd(StarredListAdapter.getActivity(adapter), binding.flListAds, StarredListAdapter.getAppPreference(adapter));
        } else if ("list_banner".equals(homeAdConfig)) {
            StarredListAdapter.loadBannerAd(adapter, this, item);
        } else {
            StarredListAdapter.loadNativeAd(adapter, this, item);
        }
    }

    /**
     * Exposes the binding so the adapter's static ad helpers can switch flListAds, flBannerListAds
     * and the premium banner.
     */
    public final HomeNativeAdsBinding getBinding() {
        return this.binding;
    }
}
