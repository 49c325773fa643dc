/*
 * Conversation holds one message thread's state for the conversation list: id and archive, block
 * and pin flags, recipients, the last-message preview, counts, and flags that track loading of an
 * ad placed in the list. Only the four @Expose fields would be written by a Gson instance set to
 * require that annotation. The getters derive the sender flag and the display title from
 * lastMessage and recipients.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel

@Keep
data class Conversation(
    @Expose
    var id: Long = 0,
    @Expose
    var archived: Boolean = false,
    @Expose
    var blocked: Boolean = false,
    @Expose
    var pinned: Boolean = false,
    var recipientsIds: ArrayList<Long> = arrayListOf(),
    var recipients: ArrayList<Recipient> = arrayListOf(),
    var date: Long = 0,
    var snippet: String = "",
    var unReadMessageCount: Int = 0,
    var regExCheck: Boolean = false,
    var lastMessage: Message? = null,
    var unread: Boolean = false,
    var draft: String = "",
    var messageCatType: Int = 0,
    var messageCount: Int = 0,
    var otpCode: String = "",
    var isAd: String = "",
    var blockReason: String? = null,
    var name: String = "",
    var isAdRequested: Boolean = false,
    var isBannerAdRequested: Boolean = false,
    var isNativeAdGotFailed: Boolean = false,
    var isBannerAdGotFailed: Boolean = false,
    var isBannerGotLoaded: Boolean = false,
    var adIndexId: Long = 0L,
    var shortCode:Boolean = false,
    var isAdLoaded: Boolean = false,
    var adListItem: AdInListDataModel? = null
) {
    val me: Boolean
        get() {
            // False when there is no last message.
            return lastMessage?.isMe ?: false
        }

    // Falls back to the joined recipient names when no name is set
    val title: String
        get() {
            val name = name.takeIf { !StringUtils2.isBlankText(it) }
            // A blank name with recipients Ann and Bob gives "Ann, Bob", since joinToString uses
            // ", " by default.
            return name ?: recipients.joinToString { getRecipientDisplayName(it) }
        }

    fun getTitleCheck(): Boolean {
        // Two or more recipients always leave at least ", " in the string. So this is true only
        // for zero recipients, or one recipient without a contact name.
        val isCheckName = recipients.joinToString { getContactNameOrEmpty(it) }
        return isCheckName.isEmpty()
    }

    companion object {

        @JvmStatic
        fun getRecipientDisplayName(recipient: Recipient): CharSequence = recipient.displayName

        @JvmStatic
        fun getContactNameOrEmpty(recipient: Recipient): CharSequence =
            recipient.contact?.name ?: ""
    }

}
