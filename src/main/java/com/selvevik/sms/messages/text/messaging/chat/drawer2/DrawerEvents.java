/*
 * Declares a methodless interface; implementing it adds only a type, no behavior.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

public interface DrawerEvents {
}
