package com.selvevik.sms.messages.text.messaging.chat.autodelete

import android.net.Uri
import android.provider.Telephony
import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadLastMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import java.util.concurrent.TimeUnit

suspend fun AutoDeleteDependencies.runAutoDelete() {
    val prefs = getPrefs()
    val deleteAfterDay = prefs.getInt(0, "autoDelete")
    // Zero or a negative number of days disables the job.
    if (deleteAfterDay <= 0) return
    val nowTime = System.currentTimeMillis()
    // For example, 30 days gives 2,592,000,000 ms.
    val deleteInMillis = TimeUnit.DAYS.toMillis(deleteAfterDay.toLong())
    val messageAutoDeleteList = getMessageRepo().getMessagesInRange(nowTime, deleteInMillis)
    val listAfterDelete = mutableListOf<Long>()
    val listConversationNeedUpdate = mutableListOf<Pair<Long, Message?>>()
    getPrefs().putBoolean("autoDeleteServiceStop", false)
    messageAutoDeleteList.forEach {
        listAfterDelete.add(it.threadId)
        getMessageRepo().deleteOldMessages(getContext(), nowTime, deleteInMillis)
        val conversationRepo = getConversationRepo()
        // This lookup runs after deletion, so it gives the thread's remaining newest message, or
        // null if the thread is now empty.
        val latestMessage = conversationRepo.findThreadId(it.threadId)
        // The pair is added even when the message is null, so listeners also learn about emptied
        // threads.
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
                    // For MMS, the snippet comes from the content type of the last part; unknown
                    // types give an empty snippet.
                    if (latestMessage.isMms) {
                        try {
                            getContext().contentResolver.query(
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
                            // If the part query fails, the old snippet stays, but the date and
                            // last message are still updated below.
                            print(e.message)
                        }
                    } else {
                        conversation.snippet = latestMessage.body
                    }
                    conversation.date = latestMessage.date
                    conversation.lastMessage = latestMessage
                    conversation.unread = false
                    conversationRepo.updateConversationAsync(conversation)
                }
            }
        } else {
            // A thread with no remaining messages loses its conversation entry.
            conversationRepo.deleteByIds(listOf(it.threadId))
        }
    }
    // A single event is posted after every thread is handled; a thread appears once per deleted
    // message.
    EventBus.getDefault().post(ThreadLastMessageEvent(listConversationNeedUpdate))
}
