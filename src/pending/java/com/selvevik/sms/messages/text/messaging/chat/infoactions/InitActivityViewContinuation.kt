package com.selvevik.sms.messages.text.messaging.chat.infoactions

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initActivityViewContinuation(activity: ContactDetailActivity) {
    activity.initViews()
    // Runs on IO and is awaited, so the layout visibility below is set only after it finishes.
    withContext(Dispatchers.IO, ContactButtonsUpdate(activity))
    // Body shown only when not ads-free.
    activity.binding.bodyLayout.setVisibility(
        if (!AppDisplaySettings(activity).isAdsFree()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    )
    // Footer hidden exactly when shouldHideFooter returns true.
    activity.binding.footerLayout.setVisibility(
        if (!activity.shouldHideFooter()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    )
}
