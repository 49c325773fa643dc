/*
 * Holds one starred SMS or MMS message as mutable fields, plus an optional ad item and load flags.
 * The type string decides whether isSms or isMms is true, and getTitle is built from
 * recipientList.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel

@Keep
data class Starred (

    var id: Long = 0,
    var threadId: Long = 0,
    var contentId: Long = 0,
    var address: String = "",
    var recipientIds: ArrayList<Long> = ArrayList(),
    var date: Long = 0,
    var starredTime: Long = 0,
    var type: String = "",
    var body: String = "",
    var subject: String = "",
    var parts: List<MmsPart> = ArrayList(),
    var index: Int = 0,
    var isAd: String = "",
    var adListItem: AdInListDataModel? = null,

    ) {

    /**
     * Declared in the body, so recipientList and the three flags below are left out of equals,
     * hashCode, toString and copy; a copy starts with an empty list and all flags false.
     */
    var recipientList = ArrayList<Recipient>()
    var isAdLoaded = false
    var isAdRequested = false
    var isNativeAdGotFailed = false


    /**
     * Exact, case-sensitive match: "NoSubject" gives "", while "nosubject" or "Hi" is returned
     * unchanged.
     */
    val cleansedSubject: String
        get() = if (subject in arrayOf("no subject", "NoSubject", "<not present>")) "" else subject

    val isMms: Boolean
        get() = type == "mms"

    val isSms: Boolean
        get() = type == "sms"

    /**
     * Uses the default ", " separator, so recipients X and Y give "X, Y"; an empty recipientList
     * gives "".
     */
    fun getTitle() = recipientList.joinToString { recipient -> recipient.displayName }

    companion object {
        /** The title's part for one recipient (FunctionDispatcher case 1). */
        @JvmStatic
        fun toDisplayName(recipient: Recipient): String = recipient.displayName
    }
}
