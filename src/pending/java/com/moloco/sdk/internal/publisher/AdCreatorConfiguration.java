/*
 * Holds a load timeout for each Oooo0oo constant plus a fallback timeout, both kept as encoded
 * Duration long values from DurationKt.toDuration. The no-argument constructor fills a
 * LinkedHashMap with one entry per constant, in ordinal order. equals, hashCode and toString all
 * work from the same two fields, so two instances with equal maps and equal encoded durations are
 * interchangeable.
 */
package com.moloco.sdk.internal.publisher;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.time.Duration;
import com.selvevik.sms.messages.text.messaging.chat.time.DurationKt;
import com.selvevik.sms.messages.text.messaging.chat.time.DurationUnit;

public final class AdCreatorConfiguration {
    /**
     * Raw map from Oooo0oo constants to boxed Duration objects; its iteration order matches the
     * enum's ordinal order because a LinkedHashMap fills it.
     */
    public final Map adTimeouts;
    /**
     * Encoded Duration as returned by DurationKt.toDuration, compared and hashed as a plain long
     * rather than as a Duration object.
     */
    public final long defaultTimeoutDuration;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdCreatorConfiguration)) {
            return false;
        }
        AdCreatorConfiguration adCreatorConfiguration = (AdCreatorConfiguration) obj;
        if (!Intrinsics.areEqual(this.adTimeouts, adCreatorConfiguration.adTimeouts)) {
            return false;
        }
        int i = Duration.OooOo0;
        return this.defaultTimeoutDuration == adCreatorConfiguration.defaultTimeoutDuration;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the map hash plus Long.hashCode of the encoded duration,
        // the same two fields equals compares.
        int iHashCode = this.adTimeouts.hashCode() * 31;
        int i = Duration.OooOo0;
        return Long.hashCode(this.defaultTimeoutDuration) + iHashCode;
    }

    public AdCreatorConfiguration() {
        Oooo0oo[] adFormatArrValues = Oooo0oo.values();
        int length = MapsKt.mapCapacity(adFormatArrValues.length);
        // Capacity comes from MapsKt.mapCapacity for the constant count and is raised to 16 when
        // it is smaller.
        LinkedHashMap linkedHashMap = new LinkedHashMap(length < 16 ? 16 : length);
        for (Oooo0oo adFormat : adFormatArrValues) {
            long jcWbN6pumKk2;
            // The first three formats get 5 seconds, the next four 15 seconds.
            switch (adFormat.ordinal()) {
                case 0:
                case 1:
                case 2:
                    jcWbN6pumKk2 = DurationKt.toDuration(5, DurationUnit.SECONDS);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    jcWbN6pumKk2 = DurationKt.toDuration(15, DurationUnit.SECONDS);
                    break;
                default:
                    // Any ordinal above 6 throws here, so construction fails outright if the enum
                    // has more than seven constants.
                    throw new NoWhenBranchMatchedException();
            }
            // Each encoded long is boxed in a Duration before storing; for example, ordinal 4 maps
            // to a 15-second Duration and ordinal 1 to a 5-second one.
            linkedHashMap.put(adFormat, new Duration(jcWbN6pumKk2));
        }
        // The fallback equals the short per-format timeout, 5 seconds.
        long jcWbN6pumKk5 = DurationKt.toDuration(5, DurationUnit.SECONDS);
        this.adTimeouts = linkedHashMap;
        this.defaultTimeoutDuration = jcWbN6pumKk5;
    }

    @Override
    public final String toString() {
        // The duration is rendered through Duration.OooO0O0 rather than appended as a raw long,
        // while the map prints its boxed Duration entries itself.
        return "AdCreatorConfiguration(adTimeouts=" + this.adTimeouts + ", defaultTimeoutDuration=" + Duration.OooO0O0(this.defaultTimeoutDuration) + ")";
    }
}
