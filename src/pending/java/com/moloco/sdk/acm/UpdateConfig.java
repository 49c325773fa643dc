/*
 * Immutable value holder pairing an optional analytics post URL with an optional request period in
 * seconds, either of which may be null. Its equals, hashCode and toString all derive from both
 * fields, so two configs with the same URL and period compare equal and hash alike.
 */
package com.moloco.sdk.acm;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateConfig {
    @Nullable
    private final String postAnalyticsUrl;
    @Nullable
    private final Long requestPeriodSeconds;

    public UpdateConfig(@Nullable String postAnalyticsUrl, @Nullable Long requestPeriodSeconds) {
        this.postAnalyticsUrl = postAnalyticsUrl;
        this.requestPeriodSeconds = requestPeriodSeconds;
    }

    @Nullable
    public final String getPostAnalyticsUrl() {
        return this.postAnalyticsUrl;
    }

    @Nullable
    public final Long getRequestPeriodSeconds() {
        return this.requestPeriodSeconds;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateConfig)) {
            return false;
        }
        UpdateConfig other = (UpdateConfig) obj;
        // The comparison is null-tolerant, so two configs whose URLs are both null count as equal
        // here.
        if (!Intrinsics.areEqual(this.postAnalyticsUrl, other.postAnalyticsUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestPeriodSeconds, other.requestPeriodSeconds);
    }

    @Override
    public final int hashCode() {
        String url = this.postAnalyticsUrl;
        int periodHash = 0;
        // A null field contributes 0; for example, a null URL with period 5L gives urlHash 0 and
        // periodHash 5, so the result is 5.
        int urlHash = (url == null ? 0 : url.hashCode()) * 31;
        Long period = this.requestPeriodSeconds;
        if (period != null) {
            periodHash = period.hashCode();
        }
        return periodHash + urlHash;
    }

    @NotNull
    @Override
    public final String toString() {
        return "UpdateConfig(postAnalyticsUrl=" + postAnalyticsUrl + ", requestPeriodSeconds=" + requestPeriodSeconds + ")";
    }
}
