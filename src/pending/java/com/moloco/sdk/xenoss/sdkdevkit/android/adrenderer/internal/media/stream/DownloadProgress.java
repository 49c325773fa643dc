/*
 * Immutable pair of byte counts for a download, compared by value: equals matches both counters,
 * hashCode combines them, and toString prints them in a Progress(...) form.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

/**
 * Byte counters. Nothing checks that bytesDownloaded ≤ totalBytes or that either value is
 * non-negative.
 */
public final class DownloadProgress {
    public final long bytesDownloaded;
    public final long totalBytes;

    public DownloadProgress(final long bytesDownloaded, final long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof DownloadProgress)) {
            return false;
        }
        final DownloadProgress downloadProgress = (DownloadProgress)o;
        return this.bytesDownloaded == downloadProgress.bytesDownloaded && this.totalBytes == downloadProgress.totalBytes;
    }

    @Override
    public final int hashCode() {
        // Multiplies the bytesDownloaded hash by 31 and adds the totalBytes hash; for example (1,
        // 2) gives 31 + 2 = 33 while (2, 1) gives 62 + 1 = 63, so swapped counters usually hash
        // apart.
        return Long.hashCode(this.totalBytes) + Long.hashCode(this.bytesDownloaded) * 31;
    }

    @Override
    public final String toString() {
        // Produces, for example, Progress(bytesDownloaded=100, totalBytes=500).
        return TextUtils2.appendLongChar(new StringBuilder("Progress(bytesDownloaded=").append(this.bytesDownloaded).append(", totalBytes="), this.totalBytes, ')');
    }
}
