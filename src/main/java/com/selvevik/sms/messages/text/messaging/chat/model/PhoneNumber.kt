/*
 * Mutable holder for one phone number with selection and default flags; every property has a
 * default.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

@Keep
data class PhoneNumber(
        var id: Long = 0,
        var accountType: String? = "",
        var contactAddress: String = "",
        var type: String = "",
        var isSelected: Boolean = false,
        var isDefault: Boolean = false
)
