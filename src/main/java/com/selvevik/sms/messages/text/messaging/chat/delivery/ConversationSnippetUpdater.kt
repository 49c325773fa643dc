/*
 * Deletes a set of messages from the system SMS provider and from the app's message repository. It
 * then rebuilds the thread's conversation row from the latest remaining message, or removes the
 * thread when no conversation or message is left. Finally it starts UpdateMessageState on the IO
 * dispatcher. The class is itself a suspend function of a CoroutineScope, so it can be launched
 * directly as a coroutine body.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ConversationSnippetUpdater(
    private val manager: ActionDependencies,
    private val threadId: Long,
    private val messageIds: ArrayList<Number>
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine body by the notification's delete action (tasks7/SdkActionTask). */
    override suspend fun invoke(p1: CoroutineScope) = updateSnippet()

    suspend fun updateSnippet() {
        // Works on a copy, so the loops below see a fixed list even if the caller's list changes.
        val ids = ArrayList<Number>().apply {
            addAll(messageIds)
        }
        for (messageId in ids) {
            val uri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, messageId.toLong())
            // A failed provider delete is swallowed, so the remaining ids and the repository
            // cleanup still run.
            try {
                ActionDependencies.getContext(manager).contentResolver.delete(uri, null, null)
            } catch (ignored: Exception) {
            }
        }

        val chunks = com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils.chunked(ids)
        for (chunk in chunks) {
            ActionDependencies.getMessageRepo(manager).deleteMessages(chunk)
        }

        val conversationRepository = ActionDependencies.getConvRepo(manager)
        // This lookup runs after the deletions, so its result reflects only the messages that
        // remain.
        var lastMessage = conversationRepository.findThreadId(threadId) as Message?
        var conversation =ActionDependencies.getConvRepo(manager).getConversation(threadId)

        if (conversation != null && lastMessage != null) {
            if (lastMessage.isMms) {
                try {
                    val context = ActionDependencies.getContext(manager)
                    val contentUri = Uri.parse("content://mms/part")
                    // MMS parts are matched to their message through the mid column, using the
                    // message's contentId.
                    val selection = "mid = ${lastMessage.contentId}"
                    val query = context.contentResolver.query(contentUri, null, selection, null, null)

                    query?.use {
                        // Only the last part row decides the snippet. An empty cursor leaves the
                        // old snippet in place.
                        val isState = it.moveToLast()
                        if (isState) {
                            val mimeType = it.getString(it.getColumnIndexOrThrow("ct"))
                            conversation.snippet = when {
                                mimeType == "text/plain" -> lastMessage.body
                                mimeType == "text/x-vCard" -> "Contact card"
                                // Example: a last part of type image/jpeg gives "Photo". A null ct
                                // value throws here and is caught below, leaving the snippet
                                // unchanged.
                                mimeType!!.startsWith("image") -> "Photo"
                                mimeType.startsWith("video") -> "Video"
                                else -> ""
                            }
                        }
                        it.close()
                    }
                } catch (e: Exception) {
                    // The error is only printed. The date, lastMessage and unread fields are still
                    // updated and saved below.
                    print(e.message)
                }
            } else {
                conversation.snippet = lastMessage.body
            }
            conversation.date =lastMessage.date
            conversation.lastMessage = lastMessage
            // Rebuilding the conversation from its latest message also marks the thread as read.
            conversation.unread = false
            ActionDependencies.getConvRepo(manager).updateConversationAsync(conversation)
        } else {
            // The thread has no conversation or no messages left, so drop it entirely
            ActionDependencies.getMessageRepo(manager).deleteAllInThread(threadId)
            ActionDependencies.getConvRepo(manager).deleteByIds(listOf(threadId))
        }

        // lastMessage is null here when the thread was deleted above.
        // Its first step writes the store, so it runs off the main thread.
        MainScope().launch(Dispatchers.IO,
            block = UpdateMessageState(
                manager,
                threadId,
                lastMessage,
                null
            ) as suspend CoroutineScope.() -> Unit
        )

    }
}
