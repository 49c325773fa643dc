package com.selvevik.sms.messages.text.messaging.chat.newsui;

/**
 * Handling ItemClick Interface
 */

public interface TopicClickListener {
}
