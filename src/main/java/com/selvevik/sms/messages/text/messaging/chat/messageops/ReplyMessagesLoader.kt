package com.selvevik.sms.messages.text.messaging.chat.messageops

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReplyMessagesLoader(
    val loadAll: Boolean,
    val activity: MessagesReplyMsgActivity,
    val clearFirst: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each launch runs the block from the start.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val threadId = MessagesReplyMsgActivity.threadIdOf(activity)
        // Without loadAll the list is reloaded from the thread's messages and the method returns
        // at once. It never suspends and never reaches the update below.
        if (!loadAll) {
            val latestThread = activity.conversationRepository.getMessagesByThread(threadId) as List<Message>
            // Clear comes before addAll, so the list ends up holding exactly latestThread
            // rather than old and new entries together.
            AppScopes.getMainScope().launch {
                MessagesReplyMsgActivity.messagesListOf(activity).clear()
                MessagesReplyMsgActivity.messagesListOf(activity).addAll(latestThread)
                AppScopes.getMainScope().launch(block = RefreshListCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            }
            return
        }
        val outcome = activity.conversationRepository.findThreadId(threadId)
        // The findThreadId result may be null and is passed on unchanged.
        val lastMessage = outcome as Message?
        val newThread = ListUtils.toArrayList(activity.smsRepository.getMessagesByThread(threadId))
        AppScopes.getMainScope().launch(block = UpdateMessagesCoroutine(clearFirst, activity, lastMessage, newThread, null) as suspend CoroutineScope.() -> Unit)
    }
}
