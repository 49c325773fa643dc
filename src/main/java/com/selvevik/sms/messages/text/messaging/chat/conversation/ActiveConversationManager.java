package com.selvevik.sms.messages.text.messaging.chat.conversation;

/**
 * The conversation that is open on screen, or null: a message that arrives in it counts as read and posts no
 * notification.
 */
public interface ActiveConversationManager {
    Long getActiveConversation();

    Long currentThreadId();
}
