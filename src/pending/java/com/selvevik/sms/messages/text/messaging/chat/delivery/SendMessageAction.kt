package com.selvevik.sms.messages.text.messaging.chat.delivery

import android.content.ContentValues
import android.provider.Telephony
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

suspend fun sendMessageAction(subscriptionId: Int, localId: Long, service: MessageActionHub, context: () -> Unit) {
    val message = MessageActionHub.getMessagesRepository(service).getMessageBody(localId)
    if (message != null) {
        val activeSubscriptionInfos = service.subscriptionManager.activeSubscriptionInfos
        // Fall back to the ready SIM list when no subscription is active
        val subscriptionInfos = if (activeSubscriptionInfos.isEmpty()) {
            service.subscriptionManager.readySimList
        } else {
            activeSubscriptionInfos
        }
        // The first entry of the chosen list is the default SIM; its id is -1 when neither list
        // has one.
        val simInfoCompat = subscriptionInfos.firstOrNull()
        val defaultSubscriptionId = simInfoCompat?.subscriptionId ?: -1
        // MMS always takes this path, and SMS only when its subscription matches the default SIM.
        // The existing row is sent again and moved to the outbox.
        if (subscriptionId == defaultSubscriptionId || !message.isSms) {
            MessageActionHub.getMessagesRepository(service).deleteThread(localId)
            when (message.isSms) {
                true -> service.sendMessage.sendSmsMessage(subscriptionId, message, from = "compose", save = true)
                false -> service.sendMessage.resendMms(message, from = "compose", save = true)
            }
            // SMS and MMS mark the outbox through different columns, TYPE and MESSAGE_BOX.
            val contentValues = when (message.isSms) {
                true -> ContentValues().apply {
                    put(Telephony.TextBasedSmsColumns.TYPE, Telephony.TextBasedSmsColumns.MESSAGE_TYPE_OUTBOX)
                }
                false -> ContentValues().apply {
                    put(Telephony.BaseMmsColumns.MESSAGE_BOX, Telephony.BaseMmsColumns.MESSAGE_BOX_OUTBOX)
                }
            }
            MessageActionHub.getContext(service).contentResolver.update(message.uri, contentValues, null, null)
            AppScopes.getMainScope().launch {
                RunAfterSyncAction(message, context)
            }
            // Return so the delete-and-send-new path below is not also taken.
            return
        }

        // The old message is deleted without waiting, so the deletion can overlap the new send
        // below.
        AppScopes.getBackgroundScope().launch {
            deleteMessage(
                message,
                service,
                localId
            )
        }

        val sendingSmsMessageDelayLevel = service.appPrefs.getIntWithDefault(0, "sendDelay")
        // Map the send-delay setting to milliseconds
        val delayTime = when (sendingSmsMessageDelayLevel) {
            1 -> 3000
            2 -> 5000
            3 -> 10000
            else -> 0
        }
        service.sendMessage.sendMessage(
            simId = defaultSubscriptionId,
            threadId = message.threadId,
            addresses = listOf(message.address),
            body = message.body,
            attachments = emptyList(),
            delay = delayTime,
            from = "compose",
            half = true
        ) { }
    } else {
        // When no message is found for localId, only the callback runs.
        AppScopes.getMainScope().launch {
            RunCallbackAction(context)
        }
    }
}
