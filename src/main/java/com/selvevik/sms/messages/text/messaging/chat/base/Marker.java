/*
 * Declares an empty interface with no methods for types to implement.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

public interface Marker {
}
