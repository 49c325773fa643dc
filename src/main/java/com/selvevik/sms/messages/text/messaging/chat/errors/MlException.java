/*
 * Checked exception that carries an error code. Both constructors reject an empty message through
 * Preconditions. The message-only constructor sets code 14 and records no cause.
 */
package com.selvevik.sms.messages.text.messaging.chat.errors;

import com.google.android.gms.common.internal.Preconditions;

public final class MlException extends Exception {

    private final int errorCode;

    public MlException(String message) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));

        this.errorCode = 14;
    }

    public MlException(int errorCode, Exception exception, String message) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), exception);
        this.errorCode = errorCode;
    }
}
