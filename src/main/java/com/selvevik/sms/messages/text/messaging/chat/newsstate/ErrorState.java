/*
 * Immutable error state that holds a numeric code and an optional message, and compares by both
 * values.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsstate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class ErrorState extends NewsState {

    @Nullable
    private final String message;

    private final int code;

    public ErrorState(int i, String str) {
        this.code = i;
        this.message = str;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;
        // Compares the codes first and looks at the messages only if the codes match; two null
        // messages count as equal.
        if (this.code != other.code) {
            return false;
        }
        return Intrinsics.areEqual(this.message, other.message);
    }

    public final int hashCode() {
        // For example, code 2 with a null message gives 2*31 + 0 = 62. Both fields feed the hash,
        // so equal objects always get equal hashes.
        int hashCode = Integer.hashCode(this.code) * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Error(code=" + this.code + ", message=" + this.message + ")";
    }
}
