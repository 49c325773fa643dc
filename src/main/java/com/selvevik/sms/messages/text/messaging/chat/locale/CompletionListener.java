/*
 * Declares a single callback with no arguments and no result, usable as a lambda.
 */
package com.selvevik.sms.messages.text.messaging.chat.locale;

public interface CompletionListener {
    void complete();
}
