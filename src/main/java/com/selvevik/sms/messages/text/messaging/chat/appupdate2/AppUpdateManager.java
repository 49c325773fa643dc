/*
 * Marks the app update manager type that the update component hands out.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate2;

public interface AppUpdateManager {
}
