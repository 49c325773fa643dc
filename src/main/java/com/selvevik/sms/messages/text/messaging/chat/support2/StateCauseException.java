/*
 * An IllegalStateException subtype built from both a message and the cause behind it.
 */
package com.selvevik.sms.messages.text.messaging.chat.support2;

public final class StateCauseException extends IllegalStateException {

    private static final long serialVersionUID = 1644750035281290266L;

    public StateCauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
