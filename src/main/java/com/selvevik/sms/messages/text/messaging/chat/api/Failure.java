/*
 * Result carrying the Throwable from a failed operation, with equality and hashing based on that
 * Throwable.
 */
package com.selvevik.sms.messages.text.messaging.chat.api;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Failure extends Result {
    @NotNull
    private final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) o;
        // areEqual tolerates nulls; for a plain Throwable, equality means the same instance,
        // because Throwable keeps Object's equals.
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + error + ")";
    }
}
