/*
 * Holds one language entry from JSON, a display name and its code, each mapped by Gson.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguageData(
    @SerializedName("language")
    var language: String,
    @SerializedName("code")
    var code: String
)
