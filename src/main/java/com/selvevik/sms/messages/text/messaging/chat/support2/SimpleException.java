/*
 * An unchecked exception that carries only a caller-supplied message and no cause.
 */
package com.selvevik.sms.messages.text.messaging.chat.support2;

public final class SimpleException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public SimpleException(String message) {
        super(message);
    }
}
