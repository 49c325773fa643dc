/*
 * Holds only a status flag and a message, both nullable with defaults.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

@Keep
data class FeedbackResponse(
    var status: Boolean? = false,
    var message: String? = ""
)
