/*
 * Models the rows of a conversation-info list as one closed set. The rows are recipients with
 * short-code and blocked flags, media parts, a settings row and an ad slot. @Keep keeps these
 * names through code shrinking.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.modelMsg

import androidx.annotation.Keep

import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient

import java.util.ArrayList

@Keep
sealed class ConversationInfoItemMsg {

    @Keep
    data class ConversationInfoRecipientMsg(val value: Recipient,val shortCode: Boolean,val blocked:Boolean) :
        ConversationInfoItemMsg()
    @Keep
    data class ConversationInfoMediaMsg(val value: MmsPart) : ConversationInfoItemMsg()

    @Keep
    data class ConversationInfoSettingsMsg(
        val name: String,
        val recipients: ArrayList<Recipient>,
        val archived: Boolean,
        val blocked:Boolean,
        val shortCode: Boolean
    ) : ConversationInfoItemMsg()

    /**
     * Marks where an ad row goes; its flag defaults to false when omitted.
     */
    @Keep
    data class ConversationADItemMsg(val value: Boolean=false) : ConversationInfoItemMsg()
}
