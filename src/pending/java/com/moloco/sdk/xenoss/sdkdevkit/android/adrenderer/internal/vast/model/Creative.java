/*
 * Immutable value holder for one VAST creative: four nullable attributes plus a required child,
 * with value equality over all five fields and a toString that prints each of them.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class Creative {
    public final String creativeId;
    public final Integer sequence;
    public final String adId;
    public final String apiFramework;
    public final CreativeChild child;

    /**
     * Only child is passed to Intrinsics.checkNotNullParameter; the other four fields are stored unchecked, and
     * hashCode treats them as nullable.
     */
    public Creative(String creativeId, Integer sequence, String adId, String apiFramework, CreativeChild child) {
        Intrinsics.checkNotNullParameter(child, "child");
        this.creativeId = creativeId;
        this.sequence = sequence;
        this.adId = adId;
        this.apiFramework = apiFramework;
        this.child = child;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so a null or foreign object returns false before the cast.
        if (!(o instanceof Creative)) {
            return false;
        }
        Creative other = (Creative) o;
        String otherCreativeId = other.creativeId;
        // Fields are compared in declaration order, stopping at the first mismatch;
        // Intrinsics.areEqual counts two nulls as equal, so creatives with absent ids or sequences
        // can still match.
        if (!Intrinsics.areEqual(this.creativeId, otherCreativeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, other.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, other.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiFramework, other.apiFramework)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.child, other.child)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String creativeIdValue = this.creativeId;
        // Folds the fields as ((((id*31 + seq)*31 + adId)*31 + api)*31) + child, each null field
        // counting as 0; with all four nullable fields null the result is just child.hashCode().
        // It uses the same five fields as equals, so equal creatives hash alike.
        int creativeIdHash = (creativeIdValue == null ? 0 : creativeIdValue.hashCode()) * 31;
        Integer sequenceValue = this.sequence;
        int sequenceHash = (creativeIdHash + (sequenceValue == null ? 0 : sequenceValue.hashCode())) * 31;
        String adId = this.adId;
        int adIdHash = (sequenceHash + (adId == null ? 0 : adId.hashCode())) * 31;
        String apiFrameworkValue = this.apiFramework;
        int apiFrameworkHash = (adIdHash + (apiFrameworkValue != null ? apiFrameworkValue.hashCode() : 0)) * 31;
        // child is dereferenced without a null check, relying on the constructor's check.
        return this.child.hashCode() + apiFrameworkHash;
    }

    @Override
    public final String toString() {
        return "Creative(id=" + this.creativeId + ", sequence=" + this.sequence + ", adId=" + this.adId + ", apiFramework=" + this.apiFramework + ", child=" + this.child + ")";
    }
}
