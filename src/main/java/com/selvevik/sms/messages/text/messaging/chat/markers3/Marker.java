/*
 * Empty marker interface with no members.
 */
package com.selvevik.sms.messages.text.messaging.chat.markers3;

public interface Marker {
}
