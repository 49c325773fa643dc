package com.selvevik.sms.messages.text.messaging.chat.infoactions

import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity

/**
 * A null conversation posts no event, but the screen is still refreshed either way.
 */
internal suspend fun conversationUpdateContinuation(it: Conversation?, activity: ContactDetailActivity) {
    // Differs from the enabled variant only in passing false to UnblockEvent.
    it?.let {
        EventBus.getDefault().post(UnblockEvent(arrayListOf(it), false))
    }
    activity.refreshConversation()
}
