/*
 * Refreshes one conversation's summary from its latest message, or deletes the conversation when
 * no message is found. It records the looked-up message in the caller's list and checks that the
 * message belongs to the same thread. It then derives a snippet, using the content type of the
 * last part for MMS. Finally it saves the snippet, date and read state asynchronously through the
 * fragment's view-model repository.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.net.Uri
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message

suspend fun conversationSnippetUpdate(
    fragment: MessengerFragment,
    conversation: Conversation,
    list: ArrayList<Pair<Long, Message?>>
) {
    val lastMessage = fragment.homeViewJpModel.conversationRepository.findThreadId(conversation.id) as Message?
    val threadConversation = fragment.homeViewJpModel
        .conversationRepository.getConversation(conversation.id)

    // The pair is added before any check, so the caller's list gets an entry even when the
    // function returns early or deletes the conversation.
    list.add(Pair(conversation.id, lastMessage))

    if (lastMessage != null)
    {
        // Skips every update when the stored conversation is missing or its id differs from the
        // message's thread id.
        if (threadConversation == null || threadConversation.id != lastMessage.threadId) {
            return
        }

        if (lastMessage.isMms)
        {
            try {
                val c = fragment.activity?.contentResolver?.query(
                    Uri.parse("content://mms/part"), null,
                    "mid = " + lastMessage.contentId, null, null
                )
                if (c != null) c.use {
                    // Only the last part row is read: a ct of "image/jpeg" gives the snippet
                    // "Photo", and an unlisted type such as audio gives an empty snippet.
                    if (c.moveToLast())
                    {
                        val type = c.getString(c.getColumnIndexOrThrow("ct"))
                        val body = if (type == "text/plain") {
                            lastMessage.body
                        } else if (type == "text/x-vCard") {
                            "Contact card"
                        } else if (type.startsWith("image")) {
                            "Photo"
                        } else if (type.startsWith("video")) {
                            "Video"
                        } else {
                            ""
                        }
                        threadConversation.snippet = body
                    }
                    c.close()
                }
            } catch (e: Exception) {
                // A failed query is only printed, so the date, last message and read state are
                // still saved below, with the old snippet kept.
                print(e.message)
            }
        }
        else threadConversation.snippet = lastMessage.body

        threadConversation.date = lastMessage.date
        threadConversation.lastMessage = lastMessage
        threadConversation.unread = false

        fragment.homeViewJpModel
            .conversationRepository.updateConversationAsync(threadConversation)
    }
    else
    {
        // No message found for this thread
        fragment.homeViewJpModel
            .deleteConversations(
                fragment.activity!!,
                arrayListOf(conversation)
            ) {}
    }
}
