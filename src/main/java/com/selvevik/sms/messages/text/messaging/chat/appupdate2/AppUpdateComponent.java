/*
 * Marks the component type that hands out the app update manager.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate2;

public interface AppUpdateComponent {
}
