package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

/** How many messages of one thread are older than the auto-delete limit. */
@Keep
data class MessageAutoDelete(var threadId: Long = 0, var count: Int = 0)
