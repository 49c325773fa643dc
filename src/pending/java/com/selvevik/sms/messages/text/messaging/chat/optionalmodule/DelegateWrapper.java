/*
 * Holds a ClientDelegate in a private final field set once at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

public final class DelegateWrapper {
    private final ClientDelegate delegate;

    public DelegateWrapper(ClientDelegate delegate) {
        this.delegate = delegate;
    }
}
