/*
 * Reconciles the cached conversations with the rows of the conversation cursor. Every cached
 * conversation starts as a removal candidate. A CursorToConversation row mapper is handed the
 * caches, the resolved recipients and every output list. The lists are then written in a fixed
 * order: removals by id, then the insert list, then message removals, then updates. After that
 * checkPoint runs and the counts are logged.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToRecipientImpl
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToConversationImpl
import com.selvevik.sms.messages.text.messaging.chat.common.map as mapRows
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import java.util.concurrent.TimeUnit

internal suspend fun syncConversationsJob(repository: DataSyncManager, checkPoint: () -> Unit, interrupt: (Any?) -> Unit) {
    val startTime = System.currentTimeMillis()
    val cachedConversations = ArrayList(repository.conversationRepository.getAllConversationsList())
    val conversationsForRemoval = ArrayList<Conversation>()
    // Every cached conversation begins here. Whatever is still listed after the cursor pass is
    // deleted by id, so a null cursor leaves all of them for deletion.
    conversationsForRemoval.addAll(cachedConversations)
    val conversationsForInsert = ArrayList<Conversation>()
    val snippets = repository.conversationRepository.getAllSnippets()
    // The cast requires the CursorToConversationImpl implementation; any other one throws
    // ClassCastException.
    val conversationCursor = (repository.cursorToConversation as CursorToConversationImpl).queryConversations()
    val messagesForRemoval = ArrayList<Conversation>()
    val conversationForUpdate = ArrayList<Conversation>()
    val cachedRecipients = ArrayList<Recipient>()
    val contactsList = DataSyncManager.loadContacts(repository)
    val recipients = (repository.cursorToRecipient as CursorToRecipientImpl)
        .queryAll()
        ?.mapRows { RecipientContactResolver(repository, ArrayList(contactsList), 2).invoke(it) as Recipient }
        ?: ArrayList()
    cachedRecipients.addAll(recipients)
    val smsMessageCache = repository.buildMessageMap()
    // use closes the cursor once mapping ends, including when the mapper throws.
    conversationCursor?.use { cursor ->
        cursor.mapRows(
            CursorToConversation(
                conversationsForRemoval,
                smsMessageCache,
                cachedConversations,
                interrupt,
                messagesForRemoval,
                snippets,
                conversationsForInsert,
                repository,
                cachedRecipients,
                conversationForUpdate
            )
        )
    }
    if (conversationsForRemoval.isNotEmpty()) {
        repository.conversationRepository.deleteByIds(conversationsForRemoval.map { it.id })
    }
    if (conversationsForInsert.isNotEmpty()) {
        // deleteMessagesAsync writes its list through the conversation insert (OR REPLACE).
        repository.conversationRepository.deleteMessagesAsync(conversationsForInsert)
    }
    if (messagesForRemoval.isNotEmpty()) {
        repository.conversationRepository.deleteMessagesAsync(messagesForRemoval)
    }
    if (conversationForUpdate.isNotEmpty()) {
        repository.conversationRepository.updateConversations(conversationForUpdate)
    }
    // checkPoint runs only after every write above has been issued.
    checkPoint()
    val totalTime = System.currentTimeMillis() - startTime
    // toSeconds truncates, so 1999 ms logs as 1.
    val totalTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(totalTime)
    AppLog.log(
        "Morgan",
        "syncWithLatestConversation: " + conversationsForRemoval.size + "==" + messagesForRemoval.size + "==" + conversationForUpdate.size + "=====" + totalTimeInSeconds
    )
}
