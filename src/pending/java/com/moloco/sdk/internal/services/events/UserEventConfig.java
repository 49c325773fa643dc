/*
 * Immutable value telling whether event reporting and user tracking are on, with the endpoints
 * used for app foreground and app background events. Equality, hashing and text all cover the same
 * four fields, so two configs built from the same arguments compare and hash alike.
 */
package com.moloco.sdk.internal.services.events;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

/**
 * User Event Reporting Configuration.
 *
 * @property eventReportingEnabled If event reporting is enabled.
 * @property userTrackingEnabled If user tracking is enabled.
 * @property appForegroundUrl The endpoint for app foreground events.
 * @property appBackgroundUrl The endpoint for app background events.
 */
public final class UserEventConfig {
    public final boolean eventReportingEnabled;
    public final boolean userTrackingEnabled;
    public final String appForegroundUrl;
    public final String appBackgroundUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEventConfig)) {
            return false;
        }
        UserEventConfig userEventConfig = (UserEventConfig) obj;
        // The two flags are compared first as plain booleans, then the urls with null-tolerant
        // equality; the first mismatch returns false.
        if (this.eventReportingEnabled != userEventConfig.eventReportingEnabled) {
            return false;
        }
        if (this.userTrackingEnabled != userEventConfig.userTrackingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appForegroundUrl, userEventConfig.appForegroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appBackgroundUrl, userEventConfig.appBackgroundUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order, passing 31 to each helper: the reporting flag's
        // hash, then the tracking flag, then the foreground url. The background url's own hash
        // code is added last.
        int hash = StringFormatter.combineStringHash(TextUtils2.combineBooleanHash(Boolean.hashCode(this.eventReportingEnabled) * 31, 31, this.userTrackingEnabled), 31, this.appForegroundUrl);
        return this.appBackgroundUrl.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserEventConfig(eventReportingEnabled=");
        sb.append(this.eventReportingEnabled);
        sb.append(", userTrackingEnabled=");
        sb.append(this.userTrackingEnabled);
        sb.append(", appForegroundUrl=");
        sb.append(this.appForegroundUrl);
        sb.append(", appBackgroundUrl=");
        return TextUtils2.appendStringChar(sb, this.appBackgroundUrl, ')');
    }

    /**
     * Parameter order differs from field order: both urls come first, then the reporting flag,
     * then the tracking flag, so positional calls must follow this order.
     */
    public UserEventConfig(String appForegroundUrl, String appBackgroundUrl, boolean eventReportingEnabled, boolean userTrackingEnabled) {
        this.eventReportingEnabled = eventReportingEnabled;
        this.userTrackingEnabled = userTrackingEnabled;
        this.appForegroundUrl = appForegroundUrl;
        this.appBackgroundUrl = appBackgroundUrl;
    }
}
