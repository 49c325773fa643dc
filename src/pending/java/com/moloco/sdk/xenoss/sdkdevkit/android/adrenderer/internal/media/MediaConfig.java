/*
 * Immutable settings for media loading: chunk size, a streaming flag and a minimum playable
 * duration in seconds, with value-based equality.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

public final class MediaConfig {
    public final int chunkSize;
    public final boolean isStreamingEnabled;
    public final double minStreamingPlayableDurationOnTimeoutSecs;

    public MediaConfig(final int chunkSize, final boolean isStreamingEnabled, final double minStreamingPlayableDurationOnTimeoutSecs) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaConfig)) {
            return false;
        }
        final MediaConfig mediaConfig = (MediaConfig)o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality
        // stays consistent with the double's hash.
        return this.chunkSize == mediaConfig.chunkSize && this.isStreamingEnabled == mediaConfig.isStreamingEnabled && Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds chunkSize times 31, then the flag, then the double into one value, using
        // TextUtils2 helpers with multiplier 31.
        final int hash = TextUtils2.combineDoubleHash(TextUtils2.combineBooleanHash(Integer.hashCode(this.chunkSize) * 31, 31, this.isStreamingEnabled), 31, this.minStreamingPlayableDurationOnTimeoutSecs);
        // The fixed 209715200 is not a field, so every instance's hash is shifted by the same
        // amount and equality is unaffected.
        return Integer.hashCode(209715200) + hash;
    }

    @Override
    public final String toString() {
        // mediaCacheDiskCleanUpLimit is printed as the same fixed constant that hashCode adds, not
        // as a stored value.
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=209715200)";
    }
}
