/*
 * Holds one SMS or MMS record as mutable fields and derives display text and status flags from
 * them. The type string sets the kind: "sms" and "mms" feed isSms and isMms, which in turn decide
 * uri, summary, text and the box-based flags. The flags build on each other: isSending combines
 * isOutgoingMessage with isFailedMessage, and compareSender relies on isMe. Equality, hashing and
 * toString cover the constructor fields but never id.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony
import androidx.annotation.Keep

@Keep
data class Message(
    var threadId: Long = 0L,
    var contentId: Long = 0L,
    var address: String = "",
    var boxId: Int = 0,
    var type: String = "",
    var date: Long = 0L,
    var dateSent: Long = 0L,
    var seen: Boolean = false,
    var read: Boolean = false,
    var locked: Boolean = false,
    var subId: Int = -1,
    var starred: Boolean = false,
    var body: String = "",
    var errorCode: Int = 0,
    var deliveryStatus: Int = -1,
    var mmsDeliveryStatusString: String = "",
    var readReportString: String = "",
    var errorType: Int = 0,
    var messageSize: Int = 0,
    var messageType: Int = 0,
    var messageCatType: Int = 0,
    var mmsStatus: Int = 0,
    var subject: String = "",
    var otpCode: String = "",
    var parts: MutableList<MmsPart> = mutableListOf(),
    var messageLanguage: String = "en"
) {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
     * toString, and copy() resets it to 0.
     */
    var id: Long = 0L

    /**
     * Two sent messages match on subId alone; two received ones also need the same address; a sent
     * and a received message never match. For example, both received on subId 1 from the same
     * address gives true, but the same pair on subIds 1 and 2 gives false.
     */
    fun compareSender(other: Message): Boolean {
        return if (isMe && other.isMe) {
            this.subId == other.subId
        } else {
            !isMe && !other.isMe && this.subId == other.subId && this.address == other.address
        }
    }


    /**
     * Compares every constructor field in turn and stops at the first difference; parts uses the
     * list's element-wise equality, so part order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (threadId != other.threadId) return false
        if (contentId != other.contentId) return false
        if (address != other.address) return false
        if (boxId != other.boxId) return false
        if (type != other.type) return false
        if (date != other.date) return false
        if (dateSent != other.dateSent) return false
        if (seen != other.seen) return false
        if (read != other.read) return false
        if (locked != other.locked) return false
        if (subId != other.subId) return false
        if (starred != other.starred) return false
        if (body != other.body) return false
        if (errorCode != other.errorCode) return false
        if (deliveryStatus != other.deliveryStatus) return false
        if (mmsDeliveryStatusString != other.mmsDeliveryStatusString) return false
        if (readReportString != other.readReportString) return false
        if (errorType != other.errorType) return false
        if (messageSize != other.messageSize) return false
        if (messageType != other.messageType) return false
        if (messageCatType != other.messageCatType) return false
        if (mmsStatus != other.mmsStatus) return false
        if (subject != other.subject) return false
        if (otpCode != other.otpCode) return false
        if (parts != other.parts) return false
        if (messageLanguage != other.messageLanguage) return false

        return true
    }


    /**
     * Uses the same fields as equals, so equal messages hash alike. Int fields are added in
     * directly, and the repeated multiply by 31 wraps on overflow without error.
     */
    override fun hashCode(): Int {
        var result = threadId.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + boxId
        result = 31 * result + type.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + dateSent.hashCode()
        result = 31 * result + seen.hashCode()
        result = 31 * result + read.hashCode()
        result = 31 * result + locked.hashCode()
        result = 31 * result + subId
        result = 31 * result + starred.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + errorCode
        result = 31 * result + deliveryStatus
        result = 31 * result + mmsDeliveryStatusString.hashCode()
        result = 31 * result + readReportString.hashCode()
        result = 31 * result + errorType
        result = 31 * result + messageSize
        result = 31 * result + messageType
        result = 31 * result + messageCatType
        result = 31 * result + mmsStatus
        result = 31 * result + subject.hashCode()
        result = 31 * result + otpCode.hashCode()
        result = 31 * result + parts.hashCode()
        result = 31 * result + messageLanguage.hashCode()
        return result
    }

    /**
     * Lists the constructor fields in declaration order; id is not shown.
     */
    override fun toString(): String {
        return "Message(" +
                "threadId=$threadId, contentId=$contentId, address=$address, boxId=$boxId, type=$type, " +
                "date=$date, dateSent=$dateSent, seen=$seen, read=$read, locked=$locked, subId=$subId, starred=$starred, " +
                "body=$body, errorCode=$errorCode, deliveryStatus=$deliveryStatus, mmsDeliveryStatusString=$mmsDeliveryStatusString, " +
                "readReportString=$readReportString, errorType=$errorType, messageSize=$messageSize, messageType=$messageType, " +
                "messageCatType=$messageCatType, mmsStatus=$mmsStatus, subject=$subject, otpCode=$otpCode, parts=$parts, messageLanguage=$messageLanguage)"
    }

    val cleanSubject: String
        get() {
            // Subjects that exactly match one of the three placeholder strings become empty; the
            // match is case-sensitive, so "No Subject" is kept.
            return if (listOf(*arrayOf("no subject", "NoSubject", "<not present>")).contains(subject)) "" else subject
        }

    val cleansedSubject: String
        get() {
            // Uses the same rule as cleanSubject and gives the same result.
            return if (listOf(*arrayOf("no subject", "NoSubject", "<not present>")).contains(subject)) "" else subject
        }

    val summary: String
        get() {
            // SMS returns the body unchanged; anything else is built from the subject and the
            // parts.
            val message: String = if (isSms) {
                body
            } else {
                StringBuilder().apply {
                    cleanSubject.takeIf { it.isNotEmpty() }?.let {
                        append(it)
                        append('\n')
                    }
                    // Parts whose summary is null are skipped. Each line gets a newline, and the
                    // final trim removes the last one, so subject "Hi" and one part summary
                    // "photo" give "Hi\nphoto". No subject and no parts give "".
                    parts.mapNotNull { it.summary }.forEach { append(it); append('\n') }
                }.toString().trim().toString()

            }

            return message
        }

    val text: String
        get() {
            val message: String = if (isSms) {
                body
            } else {
                // Only parts whose type is exactly "text/plain" and whose text is non-null are
                // joined, one per line. An MMS with no such parts yields "".
                parts.filter { it.type == "text/plain" }.mapNotNull { it.text }.joinToString(
                    separator = "\n",
                    transform = { text -> text }
                )
            }

            return message

        }


    /**
     * Any type other than "mms" uses the SMS table, so contentId 42 on an SMS resolves to the SMS
     * content URI with "/42" appended.
     */
    val uri: Uri
        get() = ContentUris.withAppendedId(
            if (isMms) Telephony.Mms.CONTENT_URI else Telephony.Sms.CONTENT_URI,
            contentId
        )


    fun isDelivered(): Boolean {
        // With the default deliveryStatus of -1, a message reports as not delivered.
        return deliveryStatus == 0
    }

    val isFailedMessage: Boolean
        get() {
            // For an MMS, a failed box is also checked with the SMS box constant. For example, an
            // MMS with errorType 10 counts as failed whatever its box.
            val isSmsFailed = isSms && boxId == Telephony.Sms.MESSAGE_TYPE_FAILED
            // MMS error types of 10 and above are permanent failures
            val isMmsFailed =
                isMms && (errorType >= 10 || boxId == Telephony.Sms.MESSAGE_TYPE_FAILED)
            return isSmsFailed || isMmsFailed
        }

    // Anything outside the inbox (or the unassigned box) was sent from this device
    val isMe: Boolean
        get() {
            val isMeMms = isMms && (boxId == Telephony.Sms.MESSAGE_TYPE_INBOX || boxId == Telephony.Sms.MESSAGE_TYPE_ALL)
            val isMeSms = isSms && (boxId == Telephony.Sms.MESSAGE_TYPE_INBOX || boxId == Telephony.Sms.MESSAGE_TYPE_ALL)
            // A type that is neither "sms" nor "mms", including the default empty string, leaves
            // both checks false and so counts as sent from this device.
            return !isMeMms && !isMeSms
        }

    val isMms: Boolean
        get() = type == "mms"

    val isOutgoingMessage: Boolean
        get() {
            val isOutgoingMms = isMms && boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX
            // A failed SMS counts as outgoing here, while for MMS only the outbox does.
            val isOutgoingSms =
                isSms && (boxId == Telephony.Sms.MESSAGE_TYPE_FAILED || boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED)
            return isOutgoingMms || isOutgoingSms
        }

    /**
     * A failed SMS is outgoing but also failed, so it is not sending; a queued SMS is outgoing and
     * not failed, so it is sending.
     */
    val isSending: Boolean
        get() = !isFailedMessage && isOutgoingMessage

    val isSms: Boolean
        get() = type == "sms"

    companion object {
        /** The transform that [text] joins the text parts with: each part as it is. */
        @JvmStatic
        fun formatText(text: String): CharSequence = text
    }
}
