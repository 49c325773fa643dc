/*
 * Wraps a language list response: a status flag, a message, and the LanguageData entries found
 * under the data key, all read by Gson.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class Languages(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: ArrayList<LanguageData>
)
