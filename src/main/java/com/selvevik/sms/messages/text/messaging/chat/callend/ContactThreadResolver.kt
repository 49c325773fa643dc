/*
 * Finds an SMS thread for a number, or creates one, and hands it to the sendMessage callback. If
 * the IO lookup finds an existing thread, the callback is called directly. Otherwise, the contact
 * is loaded, a thread id is obtained from the telephony provider, and a SendCallEndMessage
 * coroutine is started with an ActionDispatcher that wraps the callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend

import android.provider.Telephony
import androidx.lifecycle.lifecycleScope
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CallEndActivity.resolveContactThread(
    number: String,
    sendMessage: (Long, String) -> Unit
) {
    val existingThreadId = withContext(Dispatchers.IO) { ConversationIdSuspend(null, this@resolveContactThread, number).invoke(this, null) as Long }
    // A thread id of 0 counts as no existing thread, and any other id short-circuits to
    // sendMessage.
    if (existingThreadId != 0L) {
        sendMessage(existingThreadId, number)
        return
    }
    val contact = withContext(Dispatchers.IO) { LoadConversationSuspend(null, this@resolveContactThread, number).invoke(this, null) as Contact? }
    val callback = ActionDispatcher(16, sendMessage, number)
    // Falls back to thread id 0 when the provider cannot create one
    val threadId = try {
        Telephony.Threads.getOrCreateThreadId(this, number)
    } catch (e: Exception) {
        0L
    }
    // The send is launched in the lifecycle scope rather than awaited, so this function returns
    // before the message is sent.
    lifecycleScope.launch {
        SendCallEndMessage(this@resolveContactThread, threadId, number, contact, callback, null).invoke(this, null)
    }
}
