/*
 * Gson model for a hint interval: time defaults to 10 and repeat_count to 2 when absent.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SamsungHintIntervalManager(
    @SerializedName("time")
    val time: Int = 10,
    @SerializedName("repeat_count")
    val repeatCount: Int = 2,
)
