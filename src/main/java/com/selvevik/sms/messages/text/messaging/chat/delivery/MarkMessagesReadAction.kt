/*
 * Marks a conversation's messages as seen and read in the system provider, updates the local
 * conversation record, and then runs the caller's callback on the main scope. A provider error is
 * printed and logged, but it stops neither the local updates nor the callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery

import android.content.ContentUris
import android.content.ContentValues
import android.provider.Telephony
import android.util.Log
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun markMessagesRead(threadId: Long, processor: BulkMessageProcessor, context: () -> Unit) {
    val values = ContentValues()
    values.put(Telephony.Mms.SEEN, true)
    values.put(Telephony.Mms.READ, true)
    try {
        // The conversation URI is the MmsSms conversations URI with threadId appended, and the
        // "read = 0" selection limits the update to rows that are still unread.
        BulkMessageProcessor.getContext(
            processor
        ).contentResolver.update(
            ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, threadId),
            values,
            "read = 0",
            null
        )
    } catch (e: Exception) {
        e.printStackTrace()
        Log.w("MessageAppLog", e)
    }
    BulkMessageProcessor.getConvRepo(processor)
        .setMuted(threadId, true, true)
    val lastMessage = BulkMessageProcessor.getConvRepo(processor).findThreadId(threadId) as Message?
    if (lastMessage != null) {
        BulkMessageProcessor.getConvRepo(processor).updateLastMessage(threadId, lastMessage)
    }
    BulkMessageProcessor.getConvRepo(processor).setPinned(threadId, false)
    AppScopes.getMainScope().launch(block = CallbackRunner(context, null) as suspend CoroutineScope.() -> Unit)
}
