/*
 * Declares a final subclass of BaseEvent that adds no members of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public final class MessageFilter extends BaseEvent {
}
