/*
 * Holds one scheduled message's send data and, through isAd and adListItem, can also stand for an
 * ad row in a list. Its title is built from recipients attached after construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel

@Keep
data class ScheduledMessage(
    var id: Long = 0,
    var date: Long = 0,
    var subId: Int = -1,
    var recipientsListIds: ArrayList<Long> = arrayListOf(),
    var address: List<String> = arrayListOf(),
    var recipientsNameList: List<String> = arrayListOf(),
    var name: String = "",
    var sendAsGroup: Boolean = true,
    var body: String = "",
    var attachmentsList: List<String> = arrayListOf(),
    var threadId: Long = 0,
    var index: Int = 0,
    var isAd: String = "",
    var adListItem: AdInListDataModel? = null
) {

    /**
     * Like recipientsList, these ad flags sit outside the constructor, so the data class's equals,
     * hashCode, copy and toString ignore them.
     */
    var isAdRequested: Boolean = false

    var isAdLoaded: Boolean = false

    var isNativeAdGotFailed: Boolean = false

    var recipientsList: ArrayList<Recipient> = arrayListOf()

    /**
     * Joins display names with the default ", " separator, so recipients named X and Y give "X,
     * Y", and an empty list gives "".
     */
    fun getTitle(): String = recipientsList.joinToString { recipient -> recipient.displayName }

    companion object {
        /** The title's part for one recipient (FunctionDispatcher case 0). */
        @JvmStatic
        fun displayNameOf(recipient: Recipient): String = recipient.displayName
    }

}
