package com.selvevik.sms.messages.text.messaging.chat.infoactions

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun initActivityViewContinuation(activity: ContactDetailActivity) {
    activity.initView()
    // Runs on IO and is awaited, so the layout visibility below is set only after it finishes.
    withContext(Dispatchers.IO, ContactButtonsUpdate(activity, null) as suspend CoroutineScope.() -> Any?)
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

/**
 * The launch block that [LoadContactDetailsCoroutine] creates once the contact is read: runs
 * [initActivityViewContinuation]. The last argument is the completion that a compiled coroutine
 * block takes; the caller passes null.
 */
@Suppress("ClassName")
class initActivityViewContinuation(
    private val activity: ContactDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initActivityViewContinuation(activity)
}
