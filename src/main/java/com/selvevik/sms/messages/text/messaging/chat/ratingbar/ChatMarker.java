/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.selvevik.sms.messages.text.messaging.chat.ratingbar;

public interface ChatMarker {
}
