/*
 * Provides one shared zero-length StackTraceElement array that callers can reuse instead of
 * allocating a new empty array.
 */
package com.selvevik.sms.messages.text.messaging.chat.runtime;

import org.jetbrains.annotations.NotNull;

public abstract class StackTraces {
    @NotNull
    private static final StackTraceElement[] EmptyStackTraceElements = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTraceElements() {
        return EmptyStackTraceElements;
    }
}
