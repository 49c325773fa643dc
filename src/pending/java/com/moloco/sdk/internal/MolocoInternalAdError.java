/*
 * Pairs a MolocoAdError, which may be null, with a required sub-error type, and gives the pair
 * value-based equality, hashing and text.
 */
package com.moloco.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError3;

/**
 * Represents an internal Moloco SDK ad error.
 * This class encapsulates a MolocoAdError and provides additional information
 * about the specific sub-error type.
 */
public final class MolocoInternalAdError {
    public final MolocoAdError molocoAdError;
    public final AdError3 subErrorType;

    public MolocoInternalAdError(MolocoAdError molocoAdError, AdError3 adError3) {
        // Only subErrorType is null-checked, so molocoAdError may legitimately be null.
        Intrinsics.checkNotNullParameter(adError3, "subErrorType");
        this.molocoAdError = molocoAdError;
        this.subErrorType = adError3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MolocoInternalAdError)) {
            return false;
        }
        MolocoInternalAdError molocoInternalAdError = (MolocoInternalAdError) other;
        // Intrinsics.areEqual treats two null molocoAdError values as equal.
        return Intrinsics.areEqual(this.molocoAdError, molocoInternalAdError.molocoAdError) && Intrinsics.areEqual(this.subErrorType, molocoInternalAdError.subErrorType);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the error's hash (0 when null) plus the sub-error's hash. For
        // example, a null error with a sub-error hash of 5 gives 5.
        return this.subErrorType.hashCode() + ((this.molocoAdError == null ? 0 : this.molocoAdError.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MolocoInternalAdError(molocoAdError=" + this.molocoAdError + ", subErrorType=" + this.subErrorType + ')';
    }
}
