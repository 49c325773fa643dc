package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

/**
 * A phone contact as the app stores it (contacts table, and as JSON inside a Recipient). Every field
 * has a default, so Gson and Java callers also get the no-argument constructor.
 */
@Keep
data class Contact(
        var lookupKey: String = "",
        var numbers: ArrayList<PhoneNumber> = ArrayList(),
        var name: String = "",
        var photoUri: String? = null,
        var starred: Boolean = false,
        var lastUpdate: Long = 0
) {
    /** This contact as a message recipient: its first number as the address. */
    fun toRecipient(): Recipient = Recipient(address = numbers.firstOrNull()?.contactAddress ?: "", contact = this)

    /** The number marked as the contact's default, or null when none is marked. */
    fun getDefaultNumber(): PhoneNumber? = numbers.firstOrNull { it.isDefault }
}
