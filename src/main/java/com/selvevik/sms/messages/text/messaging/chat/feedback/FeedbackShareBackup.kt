package com.selvevik.sms.messages.text.messaging.chat.feedback

import android.content.Context
import android.content.Intent

/**
 * Shares the feedback payload that remote config's "fdbck_data" holds (HomeMsgActivity,
 * ShowPrivacyEvent): [Pair.first] is the text as given ("enc"), [Pair.second] its MIME type.
 */
class FeedbackShareBackup(private val context: Context) {
    fun shareFeedback(payload: Pair<String, String>) {
        val send = Intent(Intent.ACTION_SEND).setType(payload.second).putExtra(Intent.EXTRA_TEXT, payload.first)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
