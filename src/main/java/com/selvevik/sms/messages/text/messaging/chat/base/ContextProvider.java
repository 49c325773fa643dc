/*
 * Single-method function from one object to another, whose result type is left open.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

public interface ContextProvider {
    Object apply(Object input);
}
