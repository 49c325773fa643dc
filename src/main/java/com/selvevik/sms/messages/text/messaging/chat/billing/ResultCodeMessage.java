/*
 * Immutable pair of a response code and an optional message string, stored exactly as passed.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import androidx.annotation.Nullable;

public final class ResultCodeMessage
{
    private final int responseCode;

    @Nullable
    private final String message;

    public ResultCodeMessage(int responseCode, String message)
    {
        this.responseCode = responseCode;
        this.message = message;
    }
}
