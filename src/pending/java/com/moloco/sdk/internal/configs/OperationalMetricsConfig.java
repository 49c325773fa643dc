/*
 * Immutable value pairing a reporting URL with a polling interval in seconds. Equality, hashing
 * and the text form all use both fields.
 */
package com.moloco.sdk.internal.configs;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;

public final class OperationalMetricsConfig {
    public final String reportingUrl;
    public final int pollingIntervalSeconds;

    public OperationalMetricsConfig(String reportingUrl, int pollingIntervalSeconds) {
        this.reportingUrl = reportingUrl;
        this.pollingIntervalSeconds = pollingIntervalSeconds;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationalMetricsConfig) || !Intrinsics.areEqual(this.reportingUrl, ((OperationalMetricsConfig) other).reportingUrl)) {
            return false;
        }
        return this.pollingIntervalSeconds == ((OperationalMetricsConfig) other).pollingIntervalSeconds;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences reportingUrl directly, so it needs a non-null URL.
        int hashCode = this.reportingUrl.hashCode();
        // Combines the two as urlHash * 31 + interval. For example, a URL hash of 2 and an
        // interval of 60 give 122.
        return Integer.hashCode(this.pollingIntervalSeconds) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OperationalMetricsConfig(reportingUrl=");
        sb.append(this.reportingUrl);
        sb.append(", pollingIntervalSeconds=");
        return StringFormatter.appendIntChar(sb, this.pollingIntervalSeconds, ')');
    }
}
