package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

/** A list-ad setting from remote config: whether the in-list ad shows, and its format ("native_ad_type"). */
@Keep
data class AdResult(
    val isEnabled: Boolean,
    val nativeType: String
) {
    /** isEnabled under the name the web search screen reads. */
    val isNativeAdEnabled: Boolean get() = isEnabled

    /** nativeType under the name the web search screen reads ("list_banner", "list_custom", ...). */
    val adFormat: String get() = nativeType

    /** nativeType under the name the trending news ad row reads (getValue()). */
    val value: String get() = nativeType

    /** nativeType and isEnabled under the names the web search list's scroll listener reads. */
    val adStyle: String get() = nativeType
    val isAdEnabled: Boolean get() = isEnabled
}
