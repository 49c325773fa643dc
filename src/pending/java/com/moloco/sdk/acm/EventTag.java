/*
 * Holds an immutable pair of strings, key and value, and compares, hashes and prints the pair by
 * its content rather than by identity.
 */
package com.moloco.sdk.acm;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventTag {
    @NotNull
    private final String key;
    @NotNull
    private final String value;

    public EventTag(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Tags are equal only when both key and value match, as hashCode assumes.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same reference is equal at once; null or any object that is not an EventTag is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTag)) {
            return false;
        }
        EventTag other = (EventTag) obj;
        // Intrinsics.areEqual compares by equals, so two separately built tags with identical
        // strings are equal.
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Key hash is weighted by 31 and the value's hash is added: key "a" (97) and value "b"
        // (98) give 97*31+98 = 3105.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        // The prefix, key and value label go in here; TextUtils2.appendStringChar then gets the
        // builder, the value and the closing ')' and returns the finished text.
        StringBuilder sb = new StringBuilder("EventTag(key=");
        sb.append(this.key);
        sb.append(", value=");
        return TextUtils2.appendStringChar(sb, this.value, ')');
    }
}
