/*
 * Carries no data, so receivers can distinguish it only by type.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public final class PermissionEvent extends BaseEvent {
}
