/*
 * Empty marker interface; implementing it adds no behavior.
 */
package com.selvevik.sms.messages.text.messaging.chat.markers4;

public interface Marker {
}
