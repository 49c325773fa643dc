/*
 * Holds one carousel ad slot: its id, activity name, two ad source labels, the ad and custom card
 * views, the ad type and a mutable loaded flag. The card views arrive as MaterialCardView and are
 * stored as FrameLayout and ViewGroup. equals, hashCode and toString cover every field, so calling
 * markAdLoaded changes how the model compares and hashes.
 */
package com.selvevik.sms.messages.text.messaging.chat.carousel;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CarouselAdModel {
    /**
     * CarouselAdapter also uses this value as the stable item id, so separate slots need separate
     * values.
     */
    private final int uniqueId;
    @NotNull
    private final String actName;
    @NotNull
    private final String nativeAdFrom;
    @NotNull
    private final String bannerAdFrom;
    @NotNull
    private final FrameLayout adView;
    @NotNull
    private final ViewGroup customView;
    @NotNull
    private final String adType;
    private boolean isAdLoaded;

    public CarouselAdModel(int uniqueId, String actName, MaterialCardView adView, MaterialCardView customView, String adType) {
        // Only adType is null-checked here; the other reference arguments are stored as given.
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.uniqueId = uniqueId;
        this.actName = actName;
        // The constructor takes no value for either source label, so both are always "details" and
        // every instance matches on these two fields.
        this.nativeAdFrom = "details";
        this.bannerAdFrom = "details";
        this.adView = adView;
        this.customView = customView;
        this.adType = adType;
        this.isAdLoaded = false;
    }

    public final String getNativeAdFrom() {
        return nativeAdFrom;
    }

    public final ViewGroup getCustomView() {
        return customView;
    }

    public final String getActName() {
        return actName;
    }

    public final int getUniqueId() {
        return uniqueId;
    }

    public final FrameLayout getAdView() {
        return adView;
    }

    /**
     * Works one way only, because nothing clears the flag. It changes equals and hashCode, so a
     * model put in a hash-based collection before this call may not be found after it.
     */
    public final void markAdLoaded() {
        this.isAdLoaded = true;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselAdModel)) {
            return false;
        }
        CarouselAdModel other = (CarouselAdModel) obj;
        // The id is compared first because it is cheapest; a mismatch returns before any string or
        // view comparison.
        if (uniqueId != other.uniqueId) {
            return false;
        }
        if (!Intrinsics.areEqual(actName, other.actName)) {
            return false;
        }
        if (!Intrinsics.areEqual(nativeAdFrom, other.nativeAdFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerAdFrom, other.bannerAdFrom)) {
            return false;
        }
        // Views do not override equals, so this compares the two views by identity.
        if (!Intrinsics.areEqual(adView, other.adView)) {
            return false;
        }
        if (!Intrinsics.areEqual(customView, other.customView)) {
            return false;
        }
        if (!Intrinsics.areEqual(adType, other.adType)) {
            return false;
        }
        return this.isAdLoaded == other.isAdLoaded;
    }
    
    public final String getBannerAdFrom() {
    	return bannerAdFrom;
    }
    

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, passes the running value and each string field in
        // declaration order through StringFormatter.combineHash with 31, folds in both views and
        // adType, and adds the loaded flag's hash last, so every field that equals checks also
        // feeds the hash.
        return Boolean.hashCode(isAdLoaded) + StringFormatter.combineHash(
               (customView.hashCode() + (adView.hashCode() + StringFormatter.combineHash(StringFormatter.combineHash(StringFormatter.combineHash(Integer.hashCode(uniqueId) * 31, 31, actName), 31, nativeAdFrom), 31, bannerAdFrom)) * 31) * 31, 31, adType);
    }

    @Override
    public final String toString() {
        int uniqueId = this.uniqueId;
        String actName = this.actName;
        String nativeAdFrom = this.nativeAdFrom;
        String bannerAdFrom = this.bannerAdFrom;
        FrameLayout adView = this.adView;
        ViewGroup customView = this.customView;
        String adType = this.adType;
        boolean isAdLoaded = this.isAdLoaded;
        StringBuilder sb = new StringBuilder("CarouselAdModel(uniqueId=");
        sb.append(uniqueId);
        sb.append(", actName=");
        sb.append(actName);
        sb.append(", nativeAdFrom=");
        StringFormatter.appendAll(sb, nativeAdFrom, ", bannerAdFrom=", bannerAdFrom, ", adView=");
        sb.append(adView);
        sb.append(", customView=");
        sb.append(customView);
        sb.append(", adType=");
        sb.append(adType);
        sb.append(", isAdLoaded=");
        sb.append(isAdLoaded);
        sb.append(")");
        return sb.toString();
    }
}
