/*
 * Deletes messages from the telephony provider and drops them from the compose view model and the
 * app's data store. It then either refreshes the thread's conversation or removes the whole
 * thread. The app context and repositories are reached through static accessors on
 * ComposeMessageViewModel. run must be called from a coroutine, and it ends by launching a
 * PostMessageEventTask on the main scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Deletes messages and updates their conversation.
 */
class DeleteMessagesAction(
    private val viewModel: ComposeMessageViewModel,
    private val threadId: Long,
    // These args are Java ArrayLists
    private val messagesToDelete: ArrayList<Message>,
    private val recipientLists: ArrayList<List<Recipient>>,
    private val coroutineContext: (Any?) -> Unit
) {

    suspend fun run() {
        // Work on copies of the given lists.
        val messages = ArrayList(messagesToDelete)
        val recipients = ArrayList(recipientLists)

        // Delete the messages from the provider.
        for (message in messages) {
            // MMS and SMS rows sit in different provider tables, so the row uri is built from the
            // matching CONTENT_URI plus contentId. A failed delete is swallowed, so the loop goes
            // on to the next message.
            if (message.isMms) {
                val uri = ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, message.contentId)
                try {
                    ComposeMessageViewModel.appContext(viewModel).contentResolver.delete(uri, null, null)
                } catch (exception: Exception) {
                }
                // Only the MMS branch calls notifyChange, and it does so on the whole Mms content
                // uri.
                ComposeMessageViewModel.appContext(viewModel).contentResolver.notifyChange(Telephony.Mms.CONTENT_URI, null)
            } else {
                val uri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, message.contentId)
                try {
                    ComposeMessageViewModel.appContext(viewModel).contentResolver.delete(uri, null, null)
                } catch (exception: Exception) {
                }
            }
        }

        // Remove the messages from the view model and the stored data.
        messages.forEach { viewModel.removeMessage(it.contentId) }
        // The recipient lists are passed to deleteMessages in the pieces that ListUtils.chunked
        // returns.
        ListUtils.chunked(recipients).forEach {
            ComposeMessageViewModel.smsDataRepository(viewModel).deleteMessages(it)
        }

        // Update the conversations with the most recent message.
        val message = ComposeMessageViewModel.smsRepository(viewModel).findThreadId(threadId) as Message?
        val conversation = ComposeMessageViewModel.smsRepository(viewModel).getConversation(threadId)
        // If either the thread's message or its conversation is missing, the thread is treated as
        // gone and is deleted from both stores instead.
        if (conversation != null && message != null) {
            if (message.isMms) {
                try {
                    // The MMS parts are queried by mid, and the last row's content type picks the
                    // snippet. For example, an image/jpeg part gives "Photo", and an unlisted type
                    // gives an empty snippet.
                    val cursor: Cursor? = ComposeMessageViewModel.appContext(viewModel).contentResolver.query(Uri.parse("content://mms/part"), null, "mid = " + message.contentId, null, null)
                    if (cursor != null) cursor.use {
                        // When the cursor has no rows, the snippet keeps its old value.
                        if (cursor.moveToLast()) {
                            val contentType = cursor.getString(cursor.getColumnIndexOrThrow("ct"))
                            val body = if (contentType == "text/plain") {
                                message.body
                            } else if (contentType == "text/x-vCard") {
                                "Contact card"
                            } else if (contentType.startsWith("image")) {
                                "Photo"
                            } else if (contentType.startsWith("video")) {
                                "Video"
                            } else {
                                ""
                            }
                            conversation.snippet = body
                        }
                        cursor.close()
                    }
                } catch (e: Exception) {
                    print(e.message)
                }
            } else {
                conversation.snippet = message.body
            }
            // Date, last message and unread are still set when the MMS part query threw.
            conversation.date = message.date
            conversation.lastMessage = message
            conversation.unread = false

            ComposeMessageViewModel.smsRepository(viewModel).updateConversationAsync(conversation)
        } else {
            // Rows in the data store are removed before the thread's conversation entry is deleted
            // by id.
            ComposeMessageViewModel.smsDataRepository(viewModel).deleteAllInThread(threadId)
            ComposeMessageViewModel.smsRepository(viewModel).deleteByIds(listOf(threadId))
        }

        // The task receives the thread id, the callback and the deleted messages, and message is
        // null here when no message was found for the thread.
        AppScopes.getMainScope().launch(block = PostMessageEventTask(threadId, message, this@DeleteMessagesAction.coroutineContext, messages, null) as suspend CoroutineScope.() -> Unit)
    }

}
