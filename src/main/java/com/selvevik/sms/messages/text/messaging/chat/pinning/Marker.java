/*
 * Empty interface; implementing it adds a type but no methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.pinning;

public interface Marker {
}
