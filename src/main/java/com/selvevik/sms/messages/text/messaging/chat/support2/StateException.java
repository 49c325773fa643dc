/*
 * An IllegalStateException subtype built from a message alone, with no cause attached.
 */
package com.selvevik.sms.messages.text.messaging.chat.support2;

public final class StateException extends IllegalStateException {

    private static final long serialVersionUID = 1644750035281290266L;

    public StateException(String message) {
        super(message);
    }
}
