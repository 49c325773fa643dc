/*
 * Stores a synced message in the conversation repository and then updates the conversation for its
 * thread. updateMessageThread looks up the message, then inserts or saves it, then inserts its MMS
 * parts. If the message's thread is a known conversation that matches threadId, it rewrites that
 * conversation on the main scope. Otherwise it hands the thread to conversationUpdateJob on the
 * background scope. In the known-thread branch, continuation runs inside the launched coroutine
 * after the conversation is updated. MessageThreadUpdater wraps the call as a suspend lambda over
 * a CoroutineScope.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2

import android.content.Context
import android.net.Uri
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.cursor.notifyConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The coroutine body SyncCallback launches for a synced message: runs updateMessageThread with the
 * callback as its continuation (the null is the old continuation argument).
 */
class MessageThreadUpdater(
    private val message: Message?,
    private val repository: ConversationSyncer,
    private val threadId: Long,
    private val context: Context,
    private val callback: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the callback's return value is dropped by wrapping it in
     * a Unit lambda.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        updateMessageThread(message, repository, threadId, context) { callback.invoke() }
}

suspend fun updateMessageThread(
    message: Message?,
    repository: ConversationSyncer,
    threadId: Long,
    context: Context,
    continuation: () -> Unit
) {
    // A null message returns at once without running continuation, so nothing downstream is
    // triggered.
    message ?: return

    // Check if message already exists and compare sms/mms status
    val existingMessage =
        ConversationSyncer.getConversationRepository(repository).getMessageById(message.contentId)
            // SMS and MMS ids are counted apart: an MMS is looked up among MMS rows, not found as an SMS of its id.
            .takeIf { message.isSms } ?: ConversationSyncer.getConversationRepository(repository).getMessageByIdOrNull(message.contentId)
    if (existingMessage == null) {
        // Message is new - insert into Conversation Repository
        ConversationSyncer.getConversationRepository(repository).insertMessageAsync(message)
    } else {
        // When the stored row and the incoming message differ in isSms, the message goes through
        // insertMessageAsync like a new one instead of saveMessageAsync.
        if (existingMessage.isSms != message.isSms) {
            // Message switched between sms and mms - insert it again
            ConversationSyncer.getConversationRepository(repository).insertMessageAsync(message)
        } else {
            ConversationSyncer.getConversationRepository(repository).saveMessageAsync(message)
        }
    }
    // Parts are inserted on every path, including for messages that already existed; an empty
    // parts list inserts nothing.
    message.parts.forEach {
        ConversationSyncer.getConversationRepository(repository).insertMmsPartAsync(it)
    }

    val conversation =
        ConversationSyncer.getConversationRepository(repository).getConversation(message.threadId)
    // The in-place update needs both a conversation for message.threadId and that conversation's
    // id equal to the threadId argument; a missing conversation or different ids take the
    // new-thread branch.
    if (conversation != null && conversation.id == threadId) {
        AppScopes.getMainScope().launch {
            try {
                // The part query uses the message contentId whatever its kind; with no matching
                // rows moveToLast fails and the snippet stays unchanged.
                val c = context.contentResolver.query(
                    Uri.parse("content://mms/part"),
                    null,
                    "mid = ${message.contentId}",
                    null,
                    null
                )
                if (c != null) c.use {
                    // Only the last part row decides the snippet, so an MMS whose parts are an
                    // image followed by plain text gets the text, not "Photo".
                    if (c.moveToLast()) {
                        val type = c.getString(c.getColumnIndexOrThrow("ct"))
                        val media =
                            c.getString(c.getColumnIndexOrThrow("_data"))

                        // Snippet is derived from the content type of the last part
                        conversation.snippet = if (type == "text/plain") {
                            // A plain-text part with a _data value is read through readMmsPartText
                            // by its part id; without one the text column holds the body inline.
                            if (media != null) {
                                val partId = c.getString(c.getColumnIndexOrThrow("_id"))
                                ConversationSyncer.readMmsPartText(repository, partId)
                            } else {
                                c.getString(c.getColumnIndexOrThrow("text"))
                            }
                        } else if (type == "text/x-vCard") {
                            "Contact card"
                        } else if (type.startsWith("image")) {
                            "Photo"
                        } else if (type.startsWith("video")) {
                            "Video"
                        } else if (type.startsWith("audio")) {
                            "Audio clip"
                        } else if (type.startsWith("application/text")) {
                            val partId = c.getString(c.getColumnIndexOrThrow("_id"))
                            ConversationSyncer.readMmsPartText(repository, partId)
                        } else if (type.startsWith("application/pdf")) {
                            "Pdf"
                        } else if (type.startsWith("application/msword") || type.startsWith("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                            "Doc"
                        } else if (type.startsWith("application/vnd.ms-powerpoint") || type.startsWith("application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                            "Presentation"
                        } else if (type.startsWith("application/vnd.ms-excel") || type.startsWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                            "Sheet"
                        } else if (type == "binary/octet-stream") {
                            "APK"
                        } else if (type == "application/html") {
                            "HTML"
                        } else {
                            // Content types not listed keep the conversation's previous snippet.
                            conversation.snippet
                        }
                    }
                    c.close()
                }
            } catch (e: Exception) {
                // A failed query or read is only printed; the date, read state and repository
                // update below still run with the old snippet.
                print(e.message)
            }
            conversation.date = message.date
            conversation.lastMessage = message
            conversation.unread = false

            // Listeners are notified before the repository update is queued, so they see the
            // in-memory conversation.
            notifyConversation(conversation)
            ConversationSyncer.getConversationRepository(repository)
                .updateConversationAsync(conversation)

            // continuation runs last, on the main scope, after the update has been handed to the
            // repository.
            continuation()
        }

    } else {
        val id = message.threadId
        // A new thread is built first; then continuation runs (the notification), as for a known thread.
        val onProcessed: (Conversation) -> Unit = { continuation() }
        // continuation here depends on conversationUpdateJob invoking onProcessed.
        AppScopes.getBackgroundScope().launch {
            conversationUpdateJob(repository, id, message, onProcessed)
        }
    }
}
