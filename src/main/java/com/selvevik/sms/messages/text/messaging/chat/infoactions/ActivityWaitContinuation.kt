/*
 * Asks the given ContactDetailActivity to reload its conversation by calling refreshConversation.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity

internal suspend fun activityWaitContinuation(activity: ContactDetailActivity) {
    activity.refreshConversation()
}
