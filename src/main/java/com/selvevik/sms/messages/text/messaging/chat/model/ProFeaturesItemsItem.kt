/*
 * Gson model for one item with icon, tag and text; missing JSON keys leave that property null.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ProFeaturesItemsItem(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("text")
    val text: String? = null
)
