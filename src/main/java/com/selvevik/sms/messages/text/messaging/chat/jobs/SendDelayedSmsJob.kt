package com.selvevik.sms.messages.text.messaging.chat.jobs

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SendDelaySmsReceiver
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The coroutine body that SendDelaySmsReceiver launches once the undo delay is over; the last argument is the unused
 * completion of the form the receiver creates it in.
 */
class SendDelayedSmsJob(
    private val receiver: SendDelaySmsReceiver,
    private val messageId: Long,
    private val subId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val message = receiver.messagesRepository.getMessageBody(messageId) as Message?
        // If no body is stored for messageId, nothing is sent and no callback runs.
        if (message != null) {
            receiver.sendMessage.sendSmsMessage(subId, message, "compose", false)
            // The callback runs on the main thread once the send returns.
            withContext(Dispatchers.Main) {
                SendSmsCallback(message).execute()
            }
        }
    }
}
