package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

/**
 * Marker interface with no members. Implementing it adds no behaviour.
 */
public interface HomeMarker {
}
