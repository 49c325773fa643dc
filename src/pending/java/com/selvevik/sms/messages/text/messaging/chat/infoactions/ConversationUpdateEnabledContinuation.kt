package com.selvevik.sms.messages.text.messaging.chat.infoactions

import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity

/**
 * Same as conversationUpdateContinuation except UnblockEvent carries true; a null conversation
 * still refreshes.
 */
internal suspend fun conversationUpdateEnabledContinuation(it: Conversation?, activity: ContactDetailActivity) {
    it?.let {
        EventBus.getDefault().post(UnblockEvent(arrayListOf(it), true))
    }
    activity.refreshConversation()
}
