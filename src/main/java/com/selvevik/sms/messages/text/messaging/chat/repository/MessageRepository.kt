/*
 * Declares the send-side contract. sendMessage takes a thread, its addresses, a body and
 * attachments, while the other methods each act on one existing Message.
 */
package com.selvevik.sms.messages.text.messaging.chat.repository

import com.selvevik.sms.messages.text.messaging.chat.model.Attachment
import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message

/** Sending of outgoing messages, as conversation2.MessageSender implements it. */
interface MessageRepository {

    /**
     * callback may be null, so a caller can send without waiting for the Long it would receive.
     */
    fun sendMessage(
        subId: Int, threadId: Long, addresses: List<String>, body: String,
        attachments: List<Attachment>, delay: Int, messageFrom: String, sendEncryptedSMS: Boolean,
        callback: ((Long) -> Unit)?
    )

    fun resendMms(message: Message, messageFrom: String, isFromRetry: Boolean)

    fun markMessageFailed(simCount: Int, message: Message, messageFrom: String, isFromRetry: Boolean)

    /**
     * Unlike sendMessage, the callback here is required and receives a Conversation, while contact
     * may be null.
     */
    fun sendMessageInScope(threadId: Long, message: Message, contact: Contact?, callback: (Conversation) -> Unit)
}
