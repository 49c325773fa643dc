/*
 * Retries a stored outgoing message. It loads the message by local id, then either resends it in
 * place or deletes it and sends its body again as a new message. On the in-place path and when no
 * message is found, completion is reported through a callback launched on the main scope.
 * SendMessageAction wraps the function as a suspend lambda so it can be launched directly as a
 * coroutine body.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery

import android.content.ContentValues
import android.provider.Telephony
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun sendMessageAction(subscriptionId: Int, localId: Long, service: MessageActionHub, context: () -> Unit) {
    val message = MessageActionHub.getMessagesRepository(service).getMessageBody(localId) as Message?
    if (message != null) {
        val activeSubscriptionInfos = service.contactStore.getActiveSubscriptionInfos()
        // Fall back to the ready SIM list when no subscription is active
        val subscriptionInfos = if (activeSubscriptionInfos.isEmpty()) {
            service.contactStore.getReadySimList()
        } else {
            activeSubscriptionInfos
        }
        // The first SIM in the chosen list sets the default subscription, and with no SIM at all
        // the default id becomes -1.
        val simInfoCompat = subscriptionInfos.firstOrNull()
        val defaultSubscriptionId = simInfoCompat?.subscriptionId ?: -1
        // Every MMS is resent in place, and so is an SMS whose requested subscription equals the
        // default. For example, an SMS requested on subscription 2 while the default is 1 goes to
        // the delete-and-resend path.
        if (subscriptionId == defaultSubscriptionId || !message.isSms) {
            MessageActionHub.getMessagesRepository(service).deleteThread(localId)
            when (message.isSms) {
                true -> service.sender.sendSmsMessage(subscriptionId, message, messageFrom = "compose", isFromRetry = true)
                false -> service.sender.resendMms(message, messageFrom = "compose", isFromRetry = true)
            }
            // After the send call, the provider row is moved to the outbox, using the TYPE column
            // for SMS and MESSAGE_BOX for MMS.
            val contentValues = when (message.isSms) {
                true -> ContentValues().apply {
                    put(Telephony.TextBasedSmsColumns.TYPE, Telephony.TextBasedSmsColumns.MESSAGE_TYPE_OUTBOX)
                }
                false -> ContentValues().apply {
                    put(Telephony.BaseMmsColumns.MESSAGE_BOX, Telephony.BaseMmsColumns.MESSAGE_BOX_OUTBOX)
                }
            }
            MessageActionHub.getContext(service).contentResolver.update(message.uri, contentValues, null, null)
            AppScopes.getMainScope().launch(block = RunAfterSyncAction(message, context, null) as suspend CoroutineScope.() -> Unit)
            // Returning here keeps the in-place path from also reaching the delete-and-resend code
            // below.
            return
        }

        // The delete is launched on the background scope and not awaited, so the new send below
        // can start before the old row is gone. localId is passed as deleteMessage's threadId.
        AppScopes.getBackgroundScope().launch {
            deleteMessage(
                message,
                service,
                localId
            )
        }

        // The stored level defaults to 0. For example, level 2 gives 5000 ms, while any level
        // other than 1, 2 or 3 sends with no delay.
        val sendingSmsMessageDelayLevel = service.appPreferences.getIntWithDefault(0, "sendDelay")
        // Map the send-delay setting to milliseconds
        val delayTime = when (sendingSmsMessageDelayLevel) {
            1 -> 3000
            2 -> 5000
            3 -> 10000
            else -> 0
        }
        // The new send uses the default subscription rather than the requested one, carries only
        // the body and the single address with no attachments, and has an empty callback of its
        // own.
        service.sender.sendMessage(
            subId = defaultSubscriptionId,
            threadId = message.threadId,
            addresses = listOf(message.address),
            body = message.body,
            attachments = emptyList(),
            delay = delayTime,
            messageFrom = "compose",
            sendEncryptedSMS = true
        ) { }
    } else {
        // When no message exists for localId, the only thing that happens is the callback.
        AppScopes.getMainScope().launch(block = RunCallbackAction(context, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * The coroutine body that MessageActionHub.runAsync launches as `new SendMessageAction(hub, msgId, subId, onComplete,
 * null)`: runs [sendMessageAction].
 */
class SendMessageAction(
    private val service: MessageActionHub,
    private val localId: Long,
    private val subscriptionId: Int,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is ignored, and the stored fields are passed straight to
     * sendMessageAction.
     */
    override suspend fun invoke(p1: CoroutineScope) = sendMessageAction(subscriptionId, localId, service, onComplete)
}
