/*
 * Reconciles the active cached conversations against the SMS message cursor. Every active
 * conversation starts as a removal candidate. A CursorToSms row mapper is given that list, the
 * cache, a column index object and a recipient map keyed by contentId. Conversations left in the
 * list are deleted as threads in chunks, and collected messages get their status updated. Then
 * checkPoint runs and the counts are logged.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToMessageImpl
import com.selvevik.sms.messages.text.messaging.chat.common.map as mapRows
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import java.util.concurrent.TimeUnit

internal suspend fun syncSmsJob(repository: DataSyncManager, checkPoint: () -> Unit) {
    val startTime = System.currentTimeMillis()
    val cachedConversations = ArrayList(repository.conversationRepository.getActiveConversations())
    val conversationForRemoval = ArrayList<Conversation>(cachedConversations)
    val messagesForRemoval = ArrayList<Message>()
    // The cast requires CursorToMessageImpl; any other implementation throws ClassCastException.
    val rawMessages = (repository.cursorToMessage as CursorToMessageImpl).getMessagesCursor()
    // associateBy keeps the last recipient when two share a contentId.
    val cacheRecipient = repository.conversationRepository.getAllRecipients().associateBy { it.contentId }
    rawMessages?.use { cursor ->
        val cursorToMessage = ColumnIndexes(cursor)
        cursor.mapRows(
            CursorToSms(
                conversationForRemoval,
                cachedConversations,
                repository,
                cursorToMessage,
                messagesForRemoval,
                cacheRecipient
            )
        )
    }
    // A null cursor skips the pass, leaving every active conversation in this list for deletion.
    if (conversationForRemoval.isNotEmpty()) {
        // The stale threads are split into sub-lists and deleted one sub-list at a time.
        val copyOfRemovedList = ListUtils.chunked(conversationForRemoval)
        copyOfRemovedList.forEach(repository.conversationRepository::deleteThreads)
    }
    if (messagesForRemoval.isNotEmpty()) {
        repository.conversationRepository.updateStatusAsync(messagesForRemoval)
    }
    checkPoint()
    val totalTime = System.currentTimeMillis() - startTime
    // Elapsed time is truncated to whole seconds.
    AppLog.log("Morgan","syncWithLatestSms: ${conversationForRemoval.size}==${messagesForRemoval.size}==${TimeUnit.MILLISECONDS.toSeconds(totalTime)}")
}
