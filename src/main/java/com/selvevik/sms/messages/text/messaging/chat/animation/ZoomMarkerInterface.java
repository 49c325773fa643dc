/*
 * Declares no members; implementing it adds no behaviour.
 */
package com.selvevik.sms.messages.text.messaging.chat.animation;

public interface ZoomMarkerInterface {
}
