package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

/** A list-ad setting from remote config: whether the in-list ad shows, and its format ("native_ad_type"). */
@Keep
data class AdResult(
    val isEnabled: Boolean,
    val nativeType: String
)
