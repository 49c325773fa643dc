/*
 * Wraps a list of feedback categories with status and message; the JSON key json fills the
 * non-nullable backupEnable.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackCategoryResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: ArrayList<FeedbackCategoryData>? = arrayListOf(),
    @SerializedName("json")
    var backupEnable: Boolean = false
)
