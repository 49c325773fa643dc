/*
 * Wraps an Android SubscriptionInfo and reads each property from it on every access, turning a
 * null carrier or display name into an empty string.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import android.telephony.SubscriptionInfo
import androidx.annotation.Keep

@Keep
data class SubscriptionInfoCompat(private val subscriptionInfo: SubscriptionInfo) {

    val subscriptionId: Int get() = subscriptionInfo.subscriptionId
    val simSlotIndex: Int get() = subscriptionInfo.simSlotIndex

    /**
     * carrierName is a CharSequence, so this property's inferred type is CharSequence, not String.
     */
    val simOperator
        get() = subscriptionInfo.carrierName ?: ""

    val displayName
        get() = subscriptionInfo.displayName ?: ""

}
