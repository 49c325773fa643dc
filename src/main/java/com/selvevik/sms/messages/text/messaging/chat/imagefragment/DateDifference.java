/*
 * Holds a duration as separate day, hour, minute and second counts, with value equality, hashing
 * and a text form. The counts are set only by the constructor and read back through the getters,
 * and nothing normalizes them.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;

public final class DateDifference {
    private long days;
    private long hours;
    private long minutes;
    private long seconds;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DateDifference)) {
                return false;
            }
            DateDifference dateDifference = (DateDifference) obj;
            // Compares the four counts field by field, so DateDifference(1, 0, 0, 0) and
            // DateDifference(0, 24, 0, 0) are not equal even though they span the same time.
            if (this.days != dateDifference.days || this.hours != dateDifference.hours || this.minutes != dateDifference.minutes || this.seconds != dateDifference.seconds) {
                return false;
            }
        }
        return true;
    }

    public final long getDays() {
        return this.days;
    }

    public final long getHours() {
        return this.hours;
    }

    public final long getMinutes() {
        return this.minutes;
    }

    public final long getSeconds() {
        return this.seconds;
    }

    @Override
    public final int hashCode() {
        // Mixes in all four counts that equals compares, so two equal instances always hash alike.
        return Long.hashCode(this.seconds) + TextUtils2.combineLongHash(TextUtils2.combineLongHash(Long.hashCode(this.days) * 31, 31, this.hours), 31, this.minutes);
    }

    public DateDifference(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public final String toString() {
        long days = this.days;
        long hours = this.hours;
        long minutes = this.minutes;
        long seconds = this.seconds;
        // Builds the text from the literal labels and the four counts in field order, ending with
        // the closing parenthesis.
        StringBuilder buildLongStrings = TextUtils2.buildLongStrings(days, "DateDifference(days=", ", hours=");
        buildLongStrings.append(hours);
        LayoutHelpers.appendStringLongString(buildLongStrings, ", minutes=", minutes, ", seconds=");
        return TextUtils2.appendLongString(seconds, ")", buildLongStrings);
    }
}
