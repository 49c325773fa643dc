package com.selvevik.sms.messages.text.messaging.chat.call;

import org.jetbrains.annotations.NotNull;

/** Exception reporting that the response of a call was already received. */
public final class DoubleReceiveException
extends IllegalStateException {
    @NotNull
    private final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public DoubleReceiveException(ClientCall call) {
        super();
        // The message is built once here from the call's string form and returned by getMessage.
        this.message = "Response already received: " + call;
    }
}
