/*
 * Empty marker interface with no members, adding no behavior.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks2;

public interface GridMarker {
}
