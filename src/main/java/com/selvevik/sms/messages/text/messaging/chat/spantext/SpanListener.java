package com.selvevik.sms.messages.text.messaging.chat.spantext;

/**
 * Marker interface.
 */
public interface SpanListener {
}
