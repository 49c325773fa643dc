/*
 * Implements the seven-argument event callback. Variant 0 only null-checks the first three
 * arguments. Any other variant composes an event name and a parameter value and hands them to
 * AnalyticsLogger.logSanitizedEvent.
 */
package com.selvevik.sms.messages.text.messaging.chat.adconfig;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;

public final class EventParamLogger implements Function7 {
    public final int variant;

    public EventParamLogger(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object eventNameArg, Object paramNameArg, Object paramValueArg, Object prefixArg, Object reservedArg, Object extraArg, Object suffixArg) {
        Unit unit = Unit.INSTANCE;
        // These casts run before the variant check, so a non-String argument fails with
        // ClassCastException even in variant 0.
        String eventName = (String) eventNameArg;
        String paramName = (String) paramNameArg;
        String paramValue = (String) paramValueArg;
        String prefix = (String) prefixArg;
        String reserved = (String) reservedArg;
        String extra = (String) extraArg;
        String suffix = (String) suffixArg;
        switch (this.variant) {
            case 0:
                // No-op callback used until a real one is installed
                Intrinsics.checkNotNullParameter(eventName, "<unused var>");
                Intrinsics.checkNotNullParameter(paramName, "<unused var>");
                Intrinsics.checkNotNullParameter(paramValue, "<unused var>");
                return unit;
            default:
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                Intrinsics.checkNotNullParameter(paramName, "paramName");
                Intrinsics.checkNotNullParameter(paramValue, "paramValue");
                StringBuilder sb = new StringBuilder("_");
                // A non-null suffix is appended after an underscore. A null suffix adds nothing.
                String concat = suffix == null ? "" : sb.append(suffix).toString();
                String fullParamValue = paramValue;
                // The prefix is prepended only when it is present and differs from the value, so a
                // value that equals its prefix is not doubled.
                if (prefix != null && !prefix.equals(paramValue)) {
                    fullParamValue = StringFormatter.concat(prefix, "_", paramValue);
                }
                // Example: value "home", event "click", param "button" and suffix "v2" give
                // "home_click_button_v2". Without a suffix the result is "home_click_button".
                String fullEventName = paramValue + '_' + eventName + '_' + paramName + concat;
                Intrinsics.checkNotNullParameter(fullEventName, "eventName");
                Intrinsics.checkNotNullParameter(fullParamValue, "paramValue");
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                AnalyticsLogger.logSanitizedEvent(fullEventName, paramName, fullParamValue, true);
                return unit;
        }
    }
}
