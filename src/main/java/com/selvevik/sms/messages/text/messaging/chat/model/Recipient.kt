/*
 * Ties an address to an optional contact and derives a display name.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2
import android.telephony.PhoneNumberUtils

import androidx.annotation.Keep


import java.util.Locale

@Keep
data class Recipient(
    var id: Long = 0,
    var address: String = "",
    var contact: Contact? = null,
    var lastUpdate: Long = 0
) {
    val displayName: String
        get() {
            // Uses a non-blank contact name first, else the address formatted for the default
            // locale's country, else the raw address when formatting yields null.
            return contact?.name?.takeIf { !StringUtils2.isBlankText(it) }
                ?: PhoneNumberUtils.formatNumber(address, Locale.getDefault().country)
                ?: address
        }
}
