/*
 * Declares an empty interface with no methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

public interface AdListener {
}
