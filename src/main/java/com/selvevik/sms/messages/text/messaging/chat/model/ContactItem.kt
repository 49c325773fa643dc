package com.selvevik.sms.messages.text.messaging.chat.model

/**
 * A row of the contact picker: a number typed in that matches no contact (New), a contact (Person),
 * a starred contact (Starred) or a recent conversation (Recent).
 */
sealed class ContactItem {
    /** The contacts the row stands for: its contact, or a recent conversation's recipients' contacts. */
    val contacts: List<Contact>
        get() = when (this) {
            is New -> listOf(value)
            is Person -> listOf(value)
            is Starred -> listOf(value)
            is Recent -> value.recipients.mapNotNull { it.contact }
        }

    data class New(val value: Contact) : ContactItem()
    data class Person(val value: Contact) : ContactItem()
    data class Starred(val value: Contact) : ContactItem()
    data class Recent(val value: Conversation) : ContactItem()
}
