/*
 * Stream state for a failed download, carrying the MediaResult that describes the error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaResult;

public final class StreamFailure extends StreamSource {
    public final MediaResult failure;

    public StreamFailure(final MediaResult failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamFailure)) {
            return false;
        }
        // MediaErrorKind keeps reference equality, so two failures are equal only when they hold
        // the same kind instance.
        return Intrinsics.areEqual(this.failure, ((StreamFailure)o).failure);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null failure, because the constructor does not check it.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(failure=" + this.failure + ')';
    }
}
