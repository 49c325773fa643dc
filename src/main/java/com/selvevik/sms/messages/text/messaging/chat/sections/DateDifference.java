/*
 * Holds a time span split into days, hours, minutes and seconds, stored exactly as passed, with
 * value equality over the four parts.
 */
package com.selvevik.sms.messages.text.messaging.chat.sections;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;

public final class DateDifference {
    private long days;
    private long hours;
    private long minutes;
    private long seconds;

    /**
     * Nothing is normalised here. new DateDifference(0, 0, 0, 90) and new DateDifference(0, 0, 1,
     * 30) describe the same span yet are not equal, and negative or oversized parts are kept as
     * given.
     */
    public DateDifference(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final long getSeconds() {
        return this.seconds;
    }

    public final long getDays() {
        return this.days;
    }

    public final long getHours() {
        return this.hours;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateDifference)) {
            return false;
        }
        DateDifference dateDifference = (DateDifference) obj;
        if (this.days != dateDifference.days) {
            return false;
        }
        if (this.hours != dateDifference.hours) {
            return false;
        }
        if (this.minutes != dateDifference.minutes) {
            return false;
        }
        return this.seconds == dateDifference.seconds;
    }

    public final long getMinutes() {
        return this.minutes;
    }

    public final int hashCode() {
        // Seeds with Long.hashCode(days) * 31, folds hours and then minutes through the helper,
        // and adds the hash of seconds last.
        return Long.hashCode(this.seconds) + TextUtils2.combineLongHash(TextUtils2.combineLongHash(Long.hashCode(this.days) * 31, 31, this.hours), 31, this.minutes);
    }

    public final String toString() {
        long j = this.days;
        long j2 = this.hours;
        long j3 = this.minutes;
        long j4 = this.seconds;
        // The helpers receive labels and values in the order days, hours, minutes, seconds, and
        // the last call supplies the closing parenthesis.
        StringBuilder buildLongStrings = TextUtils2.buildLongStrings(j, "DateDifference(days=", ", hours=");
        buildLongStrings.append(j2);
        LayoutHelpers.appendStringLongString(buildLongStrings, ", minutes=", j3, ", seconds=");
        return TextUtils2.appendLongString(j4, ")", buildLongStrings);
    }
}
