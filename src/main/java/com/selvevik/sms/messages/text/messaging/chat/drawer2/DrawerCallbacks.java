/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

public interface DrawerCallbacks {
}
