/*
 * Deletes the SMS ids that getConversationSnippets returns for the activity's thread, first from
 * the system SMS provider one id at a time and then from the app's repository in chunks. It then
 * looks up the thread's latest message. If one is found, it becomes the thread's last message; if
 * not, the thread's rows are cleared and the thread id is reinserted. The outcome, which may be
 * null, is handed to ReplyMessageCoroutine on the main scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import android.content.ContentUris
import android.provider.Telephony
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConversationDeleter(
    val activity: MessagesReplyMsgActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val targetId = MessagesReplyMsgActivity.threadIdOf(activity)
        val orderedSnippets = activity.smsRepository.getConversationSnippets(targetId)
        for (identifier in orderedSnippets) {
            // Each id must be a Number, or the cast throws. Id 42, for example, becomes
            // Telephony.Sms.CONTENT_URI with /42 appended.
            val node = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, (identifier as Number).toLong())
            // A message that cannot be removed from the provider is skipped.
            try {
                activity.contentResolver.delete(node, null, null)
            } catch (exception: Exception) {
            }
        }
        // Repository deletes run even for ids whose provider delete failed above.
        for (batch in ListUtils.chunked(orderedSnippets)) {
            activity.smsRepository.deleteMessages(batch)
        }
        val outcome = activity.conversationRepository.findThreadId(targetId)
        // A null result means no message was found for the thread, which selects the else branch.
        val conversation = outcome as Message?
        if (conversation != null) {
            activity.conversationRepository.updateLastMessage(targetId, conversation)
        } else {
            activity.smsRepository.deleteAllInThread(targetId)
            activity.smsRepository.insertMessages(listOf(targetId))
        }
        // The UI coroutine gets the same possibly null message that chose the branch above.
        AppScopes.getMainScope().launch(block = ReplyMessageCoroutine(activity, conversation, null) as suspend CoroutineScope.() -> Unit)
    }
}
