/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.selvevik.sms.messages.text.messaging.chat.marker;

public interface Marker {
}
