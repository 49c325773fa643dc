/*
 * Immutable value holder for three lists gathered along a VAST wrapper chain, with equality,
 * hashing and a readable string over all three.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Aggregated data from a VAST wrapper chain.
 *
 * impressions: impressions collected across wrappers
 * errorUrls: error URLs collected across wrappers
 * creativesPerWrapper: creatives of each wrapper
 */
public final class AggregatedWrapperChainAdData {
    public final List impressions;
    public final List errorUrls;
    public final List creativesPerWrapper;

    public AggregatedWrapperChainAdData(List impressions, List errorUrls, List creativesPerWrapper) {
        // Only errorUrls is checked for null here; the lists are stored as passed, not copied, so
        // later changes to them show through this object.
        Intrinsics.checkNotNullParameter(errorUrls, "errorUrls");
        this.impressions = impressions;
        this.errorUrls = errorUrls;
        this.creativesPerWrapper = creativesPerWrapper;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AggregatedWrapperChainAdData)) {
            return false;
        }
        AggregatedWrapperChainAdData other = (AggregatedWrapperChainAdData) o;
        List otherImpressions = other.impressions;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to List.equals, which
        // compares elements in order.
        if (!Intrinsics.areEqual(impressions, otherImpressions)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorUrls, other.errorUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(creativesPerWrapper, other.creativesPerWrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls impressions.hashCode() and creativesPerWrapper.hashCode() directly, so hashCode
        // throws NullPointerException when either list is null; the 31 multiplier spreads each
        // field's contribution.
        int hash = impressions.hashCode() * 31;
        int combined = TextUtils2.combineListHash(errorUrls, hash, 31);
        return creativesPerWrapper.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "AggregatedWrapperChainAdData(impressions=" + impressions + ", errorUrls=" + errorUrls
                + ", creativesPerWrapper=" + creativesPerWrapper + ")";
    }
}
