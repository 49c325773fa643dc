package com.moloco.sdk.internal.ilrd;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.Impression;

/**
 * Equality and hashing depend only on impression.
 */
public final class IlrdRevenueData {
    public final Impression impression;

    public IlrdRevenueData(Impression impression) {
        this.impression = impression;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IlrdRevenueData)) {
            return false;
        }
        IlrdRevenueData that = (IlrdRevenueData) other;
        if (!Intrinsics.areEqual(impression, that.impression)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // impression is dereferenced directly here, so a null impression makes hashCode throw
        // NullPointerException even though equals compares it through Intrinsics.areEqual.
        return impression.hashCode();
    }

    @Override
    public final String toString() {
        return "Max(impression=" + impression + ")";
    }
}
