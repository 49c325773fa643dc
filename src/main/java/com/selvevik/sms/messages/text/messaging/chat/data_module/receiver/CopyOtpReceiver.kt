/*
 * Handles the copy-OTP notification action by putting the intent's OTP text on the clipboard. If a
 * thread id was sent, it also cancels that thread's notification. It then logs an analytics event,
 * posts a dismiss event on the default EventBus and shows a toast. Intents with any other action
 * do nothing here after the base class has handled them.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher
import com.selvevik.sms.messages.text.messaging.chat.conversation3.DismissMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.jobs.CopyOtpReceiverBase
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class  CopyOtpReceiver : CopyOtpReceiverBase() {
    @Inject
    lateinit var notificationManager: Dispatcher

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive must run first, because for an @AndroidEntryPoint receiver Hilt injects
        // notificationManager during that call.
        super.onReceive(context, intent)
        if (intent.action == "COPY_OTP") {
            val otp = intent.getStringExtra("OTP")
            // A missing threadId extra reads as 0, which skips the notification cancel below.
            val threadId = intent.getLongExtra("threadId",0)

            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("OTP", otp)
            clipboard.setPrimaryClip(clip)

            // The injected Dispatcher is cast to NotificationHelper to reach cancelNotification.
            if (threadId!= 0L) {
                (notificationManager as NotificationHelper).cancelNotification(threadId)
            }

            AppUtils.logAnalyticsEvent(Bundle().apply{
                putString("button", "copy_otp")
            }, "noti_button_click")

            EventBus.getDefault().post(DismissMessageEvent(null, true, 1))
            Toast.makeText(context, "OTP copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }
}
