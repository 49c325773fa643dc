/*
 * Runs one auto-delete pass: it reads the retention period in days from prefs and stops there if
 * it is not positive. Otherwise it fetches the entries for the current time and window, and for
 * each one deletes old messages and finds the newest message left in that thread. It then either
 * refreshes the thread's conversation from that message or removes the conversation when nothing
 * is left. Every (threadId, newest message or null) pair goes into the list carried by the single
 * event at the end.
 */
package com.selvevik.sms.messages.text.messaging.chat.autodelete

import android.net.Uri
import android.provider.Telephony
import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadLastMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.MessageAutoDelete
import java.util.concurrent.TimeUnit

suspend fun AutoDeleteDependencies.runAutoDelete() {
    val prefs = AutoDeleteDependencies.getPrefs(this)
    val context = AutoDeleteDependencies.getContext(this)
    val messageRepo = AutoDeleteDependencies.getMessageRepo(this)
    // The default of 0 applies when the key is unset; zero or a negative value means the feature
    // is off and nothing is queried or deleted.
    val deleteAfterDay = prefs.getIntWithDefault(0, "autoDelete")
    if (deleteAfterDay <= 0) return
    // The time is taken once so that the query and every delete below use the same reference
    // point.
    val nowTime = System.currentTimeMillis()
    // Example: 30 days gives 30 × 86,400,000 = 2,592,000,000 ms.
    val deleteInMillis = TimeUnit.DAYS.toMillis(deleteAfterDay.toLong())
    @Suppress("UNCHECKED_CAST")
    val messageAutoDeleteList = messageRepo.getMessagesInRange(nowTime, deleteInMillis) as List<MessageAutoDelete>
    val listAfterDelete = mutableListOf<Long>()
    val listConversationNeedUpdate = ArrayList<Pair<*, *>>()
    prefs.putBoolean3("autoDeleteServiceStop", false)
    messageAutoDeleteList.forEach {
        listAfterDelete.add(it.threadId)
        messageRepo.deleteOldMessages(context, nowTime, deleteInMillis)
        val conversationRepo = AutoDeleteDependencies.getConversationRepo(this)
        @Suppress("UNCHECKED_CAST")
        val latestMessage = (conversationRepo.getMessagesByThread(it.threadId) as List<Message>).maxByOrNull { message -> message.date }
        // The pair is added even when latestMessage is null, so listeners also learn about threads
        // that were emptied.
        listConversationNeedUpdate.add(
            Pair(
                it.threadId,
                latestMessage
            )
        )
        val conversation = conversationRepo.getConversation(it.threadId)
        if (latestMessage != null) {
            conversation?.let { conversation ->
                if (conversation.id == latestMessage.threadId) {
                    if (latestMessage.isMms) {
                        try {
                            // The query selects this MMS's parts by mid; only the last row's
                            // content type picks the snippet.
                            context.contentResolver.query(
                                Uri.parse("content://mms/part"),
                                null,
                                "mid = ${latestMessage.contentId}",
                                null,
                                null
                            ).use { cursor ->
                                if (cursor?.moveToLast() == true) {
                                    val contentType = cursor.getString(
                                        cursor.getColumnIndexOrThrow(Telephony.Mms.Part.CONTENT_TYPE)
                                    )

                                    // Example: "image/jpeg" contains "image" and gives "Photo".
                                    // Only an exact "text/plain" uses the body, and unknown types
                                    // give an empty snippet.
                                    val snippet = when {
                                        contentType == "text/plain" -> latestMessage.body
                                        contentType == "text/x-vCard" -> "Contact card"
                                        contentType.contains("image") -> "Photo"
                                        contentType.contains("video") -> "Video"
                                        else -> ""
                                    }
                                    conversation.snippet = snippet
                                }
                            }
                        } catch (e: Exception) {
                            // A failed part query leaves the old snippet, but the date, last
                            // message and read state below are still written.
                            print(e.message)
                        }
                    } else {
                        conversation.snippet = latestMessage.body
                    }
                    conversation.date = latestMessage.date
                    conversation.lastMessage = latestMessage
                    conversation.unread = false
                    conversationRepo.updateConversations(arrayListOf(conversation))
                }
            }
        } else {
            // No message remains, so the conversation row is removed instead of being updated.
            conversationRepo.deleteByIds(listOf(it.threadId))
        }
    }
    // A single event is posted after every thread is handled; each thread that had old messages
    // appears once.
    EventBus.getDefault().post(ThreadLastMessageEvent(listConversationNeedUpdate))
}
