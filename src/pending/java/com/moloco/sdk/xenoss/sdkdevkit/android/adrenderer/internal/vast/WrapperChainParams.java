/*
 * Immutable parameter set for one step of VAST wrapper-chain processing, with equality, hashing
 * and a string form over all four fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.Set;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters for VAST Wrapper chain processing.
 */
public final class WrapperChainParams {
    // Current wrapper depth
    public final int wrapperDepth;
    // Set of used VAST Ad Tag URLs
    public final Set usedVastAdTagUrls;
    // Flag indicating whether to follow additional wrappers
    public final boolean followAdditionalWrappers;
    // Aggregated wrapper chain data
    public final AggregatedWrapperChainAdData aggregatedWrapperChainData;

    public WrapperChainParams(int wrapperDepth, Set usedVastAdTagUrls, boolean followAdditionalWrappers,
            AggregatedWrapperChainAdData aggregatedWrapperChainData) {
        this.wrapperDepth = wrapperDepth;
        // Stored as passed, not copied, so changes made to the set elsewhere are visible through
        // this object and alter its hashCode.
        this.usedVastAdTagUrls = usedVastAdTagUrls;
        this.followAdditionalWrappers = followAdditionalWrappers;
        this.aggregatedWrapperChainData = aggregatedWrapperChainData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WrapperChainParams)) {
            return false;
        }
        WrapperChainParams other = (WrapperChainParams) o;
        int otherDepth = other.wrapperDepth;
        // The int and boolean fields are compared with != and the set and aggregated data with
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (wrapperDepth != otherDepth) {
            return false;
        }
        if (!Intrinsics.areEqual(usedVastAdTagUrls, other.usedVastAdTagUrls)) {
            return false;
        }
        if (followAdditionalWrappers != other.followAdditionalWrappers) {
            return false;
        }
        if (!Intrinsics.areEqual(aggregatedWrapperChainData, other.aggregatedWrapperChainData)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on the set and the aggregated data directly, so either being null makes
     * hashCode throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        // Example: wrapperDepth 2 gives 62; with a set hash of 10, (10 + 62) * 31 = 2232 is passed
        // on with the flag, and the aggregated data hash is added last.
        int hash = Integer.hashCode(wrapperDepth) * 31;
        int combined = TextUtils2.combineBooleanHash((usedVastAdTagUrls.hashCode()
                + hash) * 31, 31, followAdditionalWrappers);
        return aggregatedWrapperChainData.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "WrapperChainParams(wrapperDepth=" + wrapperDepth + ", usedVastAdTagUrls=" + usedVastAdTagUrls
                + ", followAdditionalWrappers=" + followAdditionalWrappers + ", aggregatedWrapperChainData="
                + aggregatedWrapperChainData + ")";
    }
}
