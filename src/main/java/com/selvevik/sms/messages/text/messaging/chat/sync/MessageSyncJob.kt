/*
 * Clears the conversation repository, then reads every recipient row, resolves each against the
 * loaded contacts list, reports the results through onMessages, saves them, inserts the list and
 * calls onDone. The cursor is closed on every path after it is queried. MessageSyncJob forwards
 * its stored callbacks to messageSyncJob.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToRecipientImpl
import com.selvevik.sms.messages.text.messaging.chat.common.map
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun messageSyncJob(
    host: DataSyncManager,
    onMessages: (List<Recipient>) -> Unit,
    onDone: () -> Unit
) {
    val repo = host.conversationRepository

    repo.clearAll()

    // If any conversations remain after clearing, the sync stops before querying anything.
    if (repo.getConversationCount() != 0) return

    val cursor = (DataSyncManager.getCursorToRecipient(host) as CursorToRecipientImpl).queryAll()
    val collection = DataSyncManager.loadContacts(host)
    val list = ArrayList(collection)

    // With a null or empty recipient cursor, pending messages are still inserted, without recipient
    // updates.
    if (cursor == null || cursor.count == 0 || collection.isEmpty() || list.isEmpty()) {
        cursor?.close()
        if (list.isNotEmpty()) {
            host.conversationRepository.insertMessagesAsync(list)
            onDone()
        }
        return
    }

    val accumulated = try {
        // Each row gets a new RecipientContactResolver over the same list, and the finally block
        // closes the cursor even if mapping throws.
        cursor.map { RecipientContactResolver(host, list, 0).invoke(it) as Recipient }
    } finally {
        cursor.close()
    }

    // With no mapped recipients, neither callback runs and nothing is inserted.
    if (accumulated.isEmpty()) return

    onMessages(accumulated)

    // Recipients are updated before the list is inserted, and onDone is called only after both
    // calls are issued.
    host.conversationRepository.updateRecipientsAsync(accumulated)
    host.conversationRepository.insertMessagesAsync(list)
    onDone()
}

/** The coroutine body that Java launches as `new MessageSyncJob(host, onDone, onMessages, null)`: runs [messageSyncJob]. */
class MessageSyncJob(
    private val host: DataSyncManager,
    private val onDone: () -> Unit,
    private val onMessages: (List<Recipient>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = messageSyncJob(host, onMessages, onDone)
}
