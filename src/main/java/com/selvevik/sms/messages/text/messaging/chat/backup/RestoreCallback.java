/*
 * Empty marker interface that declares no methods, so implementing it needs no code.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

public interface RestoreCallback {
}
