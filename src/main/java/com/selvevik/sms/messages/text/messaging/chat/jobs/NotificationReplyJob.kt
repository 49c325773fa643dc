/*
 * Sends text typed into a notification's reply action to the recipients of the given thread, then
 * logs an analytics event. A message looked up for the thread chooses the SIM, the stored
 * conversation supplies the recipient addresses, and both go to the receiver's message sender with
 * a GridTask as the sent callback. Any exception is caught and logged, so a failure ends the job
 * without reaching the caller.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs

import android.content.Context
import android.os.Bundle
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.GridTask
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.RemoteMessagingReceiver
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog

class NotificationReplyJob(
    private val receiver: RemoteMessagingReceiver,
    private val threadId : Long,
    private val reply: String,
    private val context: Context
) {

    suspend fun execute() {
        try {
            val conversation = receiver.smsRepository.findThreadId(threadId) as Message?
            // Reply on the SIM the message was received on, or -1 if none matches
            val subscription = receiver.subscriptionRepository.getActiveSubscriptionInfos()
                .firstOrNull { s -> conversation != null  && s.subscriptionId == conversation.subId }
            // If the lookup gave null, the filter rejects every subscription, so subId ends up as
            // -1.
            val subId = subscription?.subscriptionId ?: -1

            val dbConversation = receiver.smsRepository.getConversation(threadId)
            // A missing conversation gives an empty address list, and sending still goes ahead.
            val addresses = dbConversation?.recipients
                ?.map { recipient -> recipient.address } ?: emptyList()

            val onSent = GridTask(receiver, threadId, context)
            receiver.messageSender.sendMessage(
                subId = subId,
                threadId = threadId,
                addresses = addresses,
                body = reply,
                attachments = emptyList(),
                delay = 0,
                messageFrom = "noti_reply",
                sendEncryptedSMS = false,
                callback = { sentThreadId -> onSent.invoke(sentThreadId) }
            )

            val bundle = Bundle().apply {
                putString("button", "reply")
            }
            // Reached only when sendMessage returns without throwing.
            AppUtils.logAnalyticsEvent(bundle, "noti_button_click")

        } catch (e: Exception) {
            AppLog.logError("MessageAppLog", "(RemoteMessagingReceiver) Exception ${e.localizedMessage}")
        }
    }
}
