/*
 * State that wraps the throwable which ended a news request, and hands value equality to that
 * throwable.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsstate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExceptionState extends NewsState {
    @NotNull
    private final Throwable throwable;

    public ExceptionState(Throwable th) {
        // Rejects a null argument with an exception that names the parameter e.
        Intrinsics.checkNotNullParameter(th, "e");
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExceptionState)) {
            return false;
        }
        // Throwable does not override equals, so unless a subclass does, two states match only
        // when they wrap the very same throwable object.
        return Intrinsics.areEqual(this.throwable, ((ExceptionState) obj).throwable);
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Exception(e=" + this.throwable + ")";
    }
}
