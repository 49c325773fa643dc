/*
 * Empty interface with no members, so implementing it adds no methods or behavior.
 */
package com.selvevik.sms.messages.text.messaging.chat.marker2;

public interface Marker {
}
