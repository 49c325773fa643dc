package com.selvevik.sms.messages.text.messaging.chat.conversation3;

/**
 * Marker event with no data: the web search screen posts it when its messages card is tapped, and
 * the home screen closes its all-apps panel on it.
 */
public final class RefreshEvent extends BaseEvent {
}
