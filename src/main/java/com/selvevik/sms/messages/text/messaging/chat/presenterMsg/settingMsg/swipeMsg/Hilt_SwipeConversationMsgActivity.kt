package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeActivityEntryPoint
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/** Hilt base of SwipeConversationMsgActivity: injects it through the activity component once its context is ready. */
abstract class Hilt_SwipeConversationMsgActivity : MessageBaseActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener(ActivityContextInjector(this, 28))
    }

    override fun inject() {
        if (!injected) {
            injected = true
            val component = (UnsafeCasts.unsafeCast<Any>(this) as GeneratedComponentManagerHolder).generatedComponent()
            ((component as SwipeActivityEntryPoint) as ActivityComponentImpl)
                .injectSwipeConversationActivity(UnsafeCasts.unsafeCast(this))
        }
    }
}
