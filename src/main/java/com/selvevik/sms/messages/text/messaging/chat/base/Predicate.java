/*
 * Declares a one-method test that gives true or false for any object.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

public interface Predicate {
    boolean apply(Object input);
}
