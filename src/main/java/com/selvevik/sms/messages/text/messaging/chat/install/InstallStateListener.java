/*
 * Listener type that is added to and removed from the install status registry.
 */
package com.selvevik.sms.messages.text.messaging.chat.install;

public interface InstallStateListener {
}
