package com.selvevik.sms.messages.text.messaging.chat.model

/** One row of the conversations widget (ConversationWidgetFactory). */
data class WidgetModel(
    val id: Long,
    val title: String,
    val snippet: String,
    val draft: String,
    val timestamp: Long,
    val unread: Boolean,
    val initial: String?,
    val photoUri: String?
)
