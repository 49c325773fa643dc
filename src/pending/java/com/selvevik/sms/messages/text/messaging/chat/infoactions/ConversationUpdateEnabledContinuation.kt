package com.selvevik.sms.messages.text.messaging.chat.infoactions

import com.selvevik.sms.messages.text.messaging.chat.bridge.EventDispatcher
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity

/**
 * Same as conversationUpdateContinuation except UnblockEvent carries true; a null conversation
 * still refreshes.
 */
internal suspend fun conversationUpdateEnabledContinuation(it: Conversation?, activity: ContactDetailActivity) {
    it?.let {
        EventDispatcher.getDefault().post(UnblockEvent(listOf(it), true))
    }
    activity.refreshConversation()
}
