package com.selvevik.sms.messages.text.messaging.chat.conversation3;

/**
 * Marker event with no fields; the type alone is the signal.
 */
public final class LoadMoreEvent extends BaseEvent {
}
