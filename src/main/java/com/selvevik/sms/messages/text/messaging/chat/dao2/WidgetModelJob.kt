package com.selvevik.sms.messages.text.messaging.chat.dao2

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.WidgetModel
import kotlinx.coroutines.CoroutineScope

/** Builds the widget row of one conversation (WidgetLoader runs one per conversation). */
class WidgetModelJob(private val conversation: Conversation) : suspend (CoroutineScope) -> WidgetModel {
    override suspend fun invoke(scope: CoroutineScope): WidgetModel {
        val title = conversation.title
        // A single contact gets its photo; a group or an unknown number shows its initial or the icon.
        val recipient = conversation.recipients.singleOrNull()
        val initial = title.firstOrNull()?.takeIf { it.isLetter() }?.uppercase()
        return WidgetModel(
            conversation.id, title, conversation.snippet, conversation.draft, conversation.date,
            conversation.unread, initial, recipient?.contact?.photoUri
        )
    }
}
