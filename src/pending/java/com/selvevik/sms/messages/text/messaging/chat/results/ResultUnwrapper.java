package com.selvevik.sms.messages.text.messaging.chat.results;

import kotlin.Result;

/**
 * A result that Java code hands to a callback: the success value, or the kotlin.Result.Failure
 * that kotlin.ResultKt.createFailure builds. Java can't box a kotlin.Result itself, so the image
 * download (widgets/DownloadImageCoroutine, FileResultDelivery, systemlauncher ImageOperationsKt)
 * passes this to its callback, which reads it back with getValue and exceptionOf.
 */
public final class ResultUnwrapper {
    private final Object value;

    public ResultUnwrapper(Object value) {
        this.value = value;
    }

    /** The success value, or the Failure that holds the error. */
    public Object getValue() {
        return value;
    }

    /** The error of a failed result's value, or null on success. */
    public static Throwable exceptionOf(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
