/*
 * Holds one language choice; only id is non-null, and no field has a default.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

@Keep
data class Language(
    var id: String,
    var countryName: String?,
    var countryTitle: String?,
    var countryCode: String?,
    var isSelected: Boolean?
)
