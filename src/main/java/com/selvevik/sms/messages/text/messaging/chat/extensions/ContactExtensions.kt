package com.selvevik.sms.messages.text.messaging.chat.extensions

import com.selvevik.sms.messages.text.messaging.chat.model.Contact

/** The name a contact row shows: the contact's name, or its first number when it has none. */
val Contact.displayName: String
    get() = name.ifBlank { numbers.firstOrNull()?.contactAddress ?: "" }
