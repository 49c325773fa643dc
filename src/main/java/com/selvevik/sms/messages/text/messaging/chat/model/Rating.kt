/*
 * Gson model holding a single message read from the JSON key message.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Rating(
    @SerializedName("message")
    val message: String
)
