package com.selvevik.sms.messages.text.messaging.chat.core;

import kotlin.Result;

/**
 * A kotlin.Result handed to a Java callback: Java can neither box nor unbox kotlin.Result, so the
 * outcome travels as this holder. The value is the success value or a kotlin.Result.Failure.
 */
public final class ResultUnwrapper {
    private final Object value;

    public ResultUnwrapper(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The failure's exception, or null when the result is a success value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
