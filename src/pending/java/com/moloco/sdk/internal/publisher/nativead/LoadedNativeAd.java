/*
 * Immutable value holding a bid, its parsed response lists and its prepared assets; all three are
 * required, and together they define equality, the hash and the text form.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.ortb.model.AdBid;
import com.moloco.sdk.internal.publisher.nativead.model.AssetLists;
import com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAssets;

public final class LoadedNativeAd {
    public final AdBid bid;
    public final AssetLists ortbResponse;
    public final PreparedNativeAssets preparedAssets;

    /**
     * Each argument is null-checked, so equals, hashCode and toString can use the fields without
     * further guards.
     */
    public LoadedNativeAd(AdBid bid, AssetLists ortbResponse, PreparedNativeAssets preparedAssets) {
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ortbResponse, "ortbResponse");
        Intrinsics.checkNotNullParameter(preparedAssets, "preparedAssets");
        this.bid = bid;
        this.ortbResponse = ortbResponse;
        this.preparedAssets = preparedAssets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedNativeAd)) {
            return false;
        }
        LoadedNativeAd that = (LoadedNativeAd)other;
        if (!Intrinsics.areEqual(this.bid, that.bid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ortbResponse, that.ortbResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preparedAssets, that.preparedAssets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (bid * 31 + ortbResponse) * 31 + preparedAssets, with int
        // overflow wrapping; for example hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int assets = (this.ortbResponse.hashCode() + this.bid.hashCode() * 31) * 31;
        return this.preparedAssets.hashCode() + assets;
    }

    @Override
    public final String toString() {
        return "LoadedNativeAd(bid=" + this.bid + ", ortbResponse=" + this.ortbResponse + ", preparedAssets=" + this.preparedAssets + ")";
    }
}
