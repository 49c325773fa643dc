/*
 * Reads the reply text from the RemoteInput results under the key "body", along with the thread
 * id. It then runs NotificationReplyJob in a coroutine on the background scope. goAsync keeps the
 * broadcast alive while the coroutine runs, and the finally block finishes it whether the job
 * returns or throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher
import com.selvevik.sms.messages.text.messaging.chat.jobs.NotificationReplyJob
import com.selvevik.sms.messages.text.messaging.chat.jobs.RemoteMessagingReceiverBase
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The direct-reply action of a message notification (NotificationHelper.createReplyAction): sends the typed or
 * chosen reply to the thread's recipients.
 */
@AndroidEntryPoint
class RemoteMessagingReceiver : RemoteMessagingReceiverBase() {
    lateinit var smsRepository: SmsRepository
    lateinit var messageSender: MessageSender
    lateinit var bulkMessageProcessor: BulkMessageProcessor
    lateinit var subscriptionRepository: SubscriptionRepository
    lateinit var dispatcher: Dispatcher

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // If there are no RemoteInput results or no "body" text, the method returns before calling
        // goAsync, so no pending result is left open.
        val reply = RemoteInput.getResultsFromIntent(intent)?.getCharSequence("body")?.toString() ?: return
        val threadId = intent.getLongExtra("threadId", 0L)
        val result = goAsync()
        // The job runs inside this launched coroutine, not within onReceive itself.
        AppScopes.getBackgroundScope().launch {
            try {
                NotificationReplyJob(this@RemoteMessagingReceiver, threadId, reply, context).execute()
            } finally {
                // Finishing in finally releases the broadcast even when the job throws. Without
                // it, the broadcast would stay held until the system stops waiting for it.
                result.finish()
            }
        }
    }
}
