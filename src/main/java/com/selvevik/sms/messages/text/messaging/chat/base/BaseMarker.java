/*
 * Empty marker interface with no members for implementers to supply.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

public interface BaseMarker {
}
