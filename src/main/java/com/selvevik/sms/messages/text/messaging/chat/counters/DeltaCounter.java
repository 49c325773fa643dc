/*
 * A mutable integer counter that starts at zero and can be set or increased. Its equality, hash
 * code and text form all depend only on the current count.
 */
package com.selvevik.sms.messages.text.messaging.chat.counters;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;

public final class DeltaCounter {
    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    private int count = 0;

    /**
     * A negative i lowers the count, and sums past the int range wrap around.
     */
    public final void addCount(int i) {
        this.count += i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two counters with the same count are equal, so changing count also changes equality and
        // the hash code.
        return (obj instanceof DeltaCounter) && this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeltaCounter(count=");
        return StringFormatter.finish(sb, this.count, ')');
    }
}
