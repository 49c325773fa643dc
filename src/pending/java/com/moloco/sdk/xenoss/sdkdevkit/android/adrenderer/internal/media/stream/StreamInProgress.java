/*
 * Stream state while a download runs, pairing the target file with its DownloadProgress.
 * StreamController starts from this state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class StreamInProgress extends StreamSource {
    public final File file;
    public final DownloadProgress progress;

    public StreamInProgress(final File file, final DownloadProgress progress) {
        // Rejecting nulls here lets equals and hashCode dereference both fields without checks.
        Intrinsics.checkNotNull(file, "file");
        Intrinsics.checkNotNull(progress, "progress");
        this.file = file;
        this.progress = progress;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamInProgress)) {
            return false;
        }
        final StreamInProgress inProgress = (StreamInProgress)o;
        // Both the file and the progress must match. A change in progress alone makes the two
        // states unequal.
        return Intrinsics.areEqual(this.file, inProgress.file) && Intrinsics.areEqual(this.progress, inProgress.progress);
    }

    @Override
    public final int hashCode() {
        // Weights the file by 31 and adds the progress hash. For example, a file hash of 2 and a
        // progress hash of 5 give 5 + 2 * 31 = 67.
        return this.progress.hashCode() + this.file.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "InProgress(file=" + this.file + ", progress=" + this.progress + ')';
    }
}
