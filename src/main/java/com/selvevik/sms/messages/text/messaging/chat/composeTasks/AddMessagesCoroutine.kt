package com.selvevik.sms.messages.text.messaging.chat.composeTasks

import com.selvevik.sms.messages.text.messaging.chat.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.conversation.ThreadIdProvider
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs [MessageBodyProcessor] for each of the given messages, one after another, and adds each
 * message to [laterMessages] once its work has completed. Then stores the thread ID and starts
 * [RefreshMessagesTask] in the main scope.
 *
 * @receiver The scope the per-message work is started in.
 * @param messages List of messages to be processed.
 * @param number The ComposeMsgActivity instance.
 * @param threadId The thread ID associated with the messages.
 * @param laterMessages A collection the processed messages are added to.
 * @param flagInitial Passed on to [RefreshMessagesTask].
 * @param flagRetry Passed on to [RefreshMessagesTask].
 * @param flagResult Passed on to [RefreshMessagesTask].
 * @param addedMessages Passed on to [RefreshMessagesTask].
 */
suspend fun CoroutineScope.addMessagesCoroutine(
    messages: ArrayList<Message>,
    number: ComposeMsgActivity,
    threadId: Long,
    laterMessages: ArrayList<Message>,
    flagInitial: Boolean,
    flagRetry: Boolean,
    flagResult: Boolean,
    addedMessages: List<Any?>?
) {
    // Process each message asynchronously
    for (message in messages) {
        // With an empty messages list nothing runs here, but the thread ID is still set and the
        // refresh still launches.
        val deferred =
            this.async(block = MessageBodyProcessor(message, number, null) as suspend CoroutineScope.() -> Any?)
        // Awaiting each result before starting the next keeps the work sequential, so messages are
        // never processed in parallel.
        deferred.await()
        // laterMessages gets messages in input order, each only after its own work has completed.
        laterMessages.add(message)
    }

    // Set the thread ID in the number thread tracker
    (number.getThreadTracker() as ThreadIdProvider).setActiveThreadId(threadId)

    // Refresh the message list in the main scope
    AppScopes.getMainScope().launch(block = RefreshMessagesTask(
            number,
            laterMessages,
            threadId,
            flagInitial,
            flagRetry,
            flagResult,
            addedMessages,
            null
        ) as suspend CoroutineScope.() -> Unit)
}

/**
 * The launch block that [SmsDispatchLambda] creates: runs [addMessagesCoroutine] in the launching
 * scope with the same arguments. The last argument is the completion that a compiled coroutine
 * block takes; the caller passes null.
 */
class AddMessagesCoroutine(
    private val messages: ArrayList<Message>,
    private val number: ComposeMsgActivity,
    private val threadId: Long,
    private val laterMessages: ArrayList<Message>,
    private val flagInitial: Boolean,
    private val flagRetry: Boolean,
    private val flagResult: Boolean,
    private val addedMessages: List<Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.addMessagesCoroutine(messages, number, threadId, laterMessages, flagInitial, flagRetry, flagResult, addedMessages)
}
