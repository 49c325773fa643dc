/*
 * Result holding the data of a completed call; the data may be any object or null, and two results
 * are compared by that value.
 */
package com.selvevik.sms.messages.text.messaging.chat.api;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringConcat;

public final class Success extends Result {
    private final Object data;

    public Success(Object data) {
        this.data = data;
    }

    public final Object getData() {
        return data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        Success other = (Success) o;
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // Null data hashes to 0, which matches equals treating two Successes with null data as
        // equal.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.surround(data, "Success(data=", ")");
    }
}
