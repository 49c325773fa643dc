/*
 * Unchecked app exception that carries only a message, built on BaseAppException's message
 * constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.exceptions;

public final class AppException extends BaseAppException {



    private static final long serialVersionUID = -2053384496042052262L;

    public AppException(String message) {
        super(message);
    }




}
