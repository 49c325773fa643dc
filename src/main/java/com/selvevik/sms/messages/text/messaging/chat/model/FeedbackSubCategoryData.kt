/*
 * Holds one feedback subcategory's id and name; the JSON key _id fills id.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackSubCategoryData(
    @SerializedName("_id")
    var id: String? = "",
    var name: String? = ""
)
