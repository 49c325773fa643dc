/*
 * An interface with no members, so implementing it requires no code.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

public interface DrawerMarker {
}
