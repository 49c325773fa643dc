/*
 * Saves a changed message and refreshes its conversation's preview, but does nothing while oldId
 * is still listed as pending in the conversation repository. After the insert, it loads the
 * conversation for checkId. If none exists, it launches SmsSendCheckTask on the main scope.
 * Otherwise it updates the preview fields, saves the conversation and launches
 * ConversationActionTask. Both tasks get the same Callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs

import com.selvevik.sms.messages.text.messaging.chat.functions.Callback
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateConversationJob(
    private val owner: MessageChangeObserver,
    private val oldId: Long,
    private val message: Message,
    private val checkId: Long,
    private val scope: Callback
) {

    suspend fun execute() {
        if (MessageChangeObserver.getConversationRepo(owner).pendingMessages.contains(oldId)) return
        MessageChangeObserver.getConversationRepo(owner).insertMessageAsync(message)

        val conversation = MessageChangeObserver.getConversationRepo(owner).getConversation(checkId)
        if (conversation == null) {
            // No stored conversation for this thread yet
            AppScopes.getMainScope().launch(
                block = SmsSendCheckTask(owner, checkId, message, scope, null) as suspend CoroutineScope.() -> Unit
            )
            return
        }

        // The fields are set on the loaded object before updateConversationAsync, so that call
        // receives the new snippet, date and last message.
        conversation.apply {
            this.snippet = message.body
            this.date = message.date
            this.lastMessage = message
            MessageChangeObserver.getConversationRepo(owner).updateConversationAsync(this)
        }

        AppScopes.getMainScope().launch(
            block = ConversationActionTask(checkId, conversation, scope, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
