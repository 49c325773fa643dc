/*
 * Holds one feedback category and its nested subcategories, read from JSON where the key _id fills
 * id.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackCategoryData(
    @SerializedName("_id")
    var id: String? = "",
    var name: String? = "",
    var subCategories: ArrayList<FeedbackSubCategoryData>? = arrayListOf()
)
