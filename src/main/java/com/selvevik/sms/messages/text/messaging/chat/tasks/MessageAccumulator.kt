package com.selvevik.sms.messages.text.messaging.chat.tasks

import android.database.Cursor
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToMessageImpl
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToPartImpl
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager
import kotlinx.coroutines.CoroutineScope

/**
 * One row of the phone's message store, run blocking by sync/ConversationMessageLoader at the
 * cursor's current position: the row becomes a Message (an MMS with its parts); a copy already stored under the same
 * content id gives it its row id and starred flag, so the write replaces that copy; then it is
 * written to the app's database.
 */
class MessageAccumulator(
    private val manager: DataSyncManager,
    private val cursor: Cursor,
    private val columns: ColumnIndexes,
    private val storedByContentId: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val mapper = DataSyncManager.getCursorToMessage(manager) as CursorToMessageImpl
        val message = mapper.map(Pair(cursor, columns)) as Message
        (storedByContentId[message.contentId] as Message?)?.let {
            message.id = it.id
            message.starred = it.starred
        }
        if (message.isMms) {
            // an MMS row carries no content of its own: its parts are read as sync/MessageFetcher reads them
            val parts = DataSyncManager.getCursorToPart(manager) as CursorToPartImpl
            parts.queryParts(message.contentId)?.use { c ->
                message.parts = (0 until c.count).asSequence().filter { c.moveToPosition(it) }.map { parts.readPart(c) }.toMutableList()
            }
        }
        DataSyncManager.getConversationRepository(manager).insertMessageAsync(message)
    }

    companion object {
        /**
         * kotlinx.coroutines.runBlocking for the Java loader, which has no InterruptedException to
         * declare. Typed Any? so that Java gets the Unit object back, not void.
         */
        @JvmStatic
        fun runBlocking(block: suspend CoroutineScope.() -> Unit): Any? = kotlinx.coroutines.runBlocking(block = block)
    }
}
