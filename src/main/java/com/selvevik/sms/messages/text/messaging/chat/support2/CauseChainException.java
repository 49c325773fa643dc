/*
 * An unchecked exception whose fixed message introduces a chain of causes listed in received
 * order.
 */
package com.selvevik.sms.messages.text.messaging.chat.support2;

public final class CauseChainException extends RuntimeException {

    private static final long serialVersionUID = 3875212506787802066L;

    @Override public String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }

}
