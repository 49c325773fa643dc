/*
 * Final stream state carrying the finished file, with equality and hashing based on that file
 * alone.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class StreamComplete extends StreamSource {
    public final File file;

    /**
     * Unlike StreamInProgress, this constructor accepts null. equals still works through areEqual,
     * but hashCode needs a non-null file.
     */
    public StreamComplete(final File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamComplete)) {
            return false;
        }
        // areEqual handles a null on either side before delegating to File.equals.
        return Intrinsics.areEqual(this.file, ((StreamComplete)o).file);
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Complete(file=" + this.file + ')';
    }
}
