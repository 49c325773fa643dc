package com.selvevik.sms.messages.text.messaging.chat.paywallui

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** On the main thread once the products are in: shows the plans ([refreshPlans]) or, when billing gave none, the no-plan state. */
class PlansUpdateCoroutine(val activity: PaywallMsgActivity, val refreshPlans: () -> Unit, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) return
        if (activity.hasPlans()) {
            refreshPlans()
        } else {
            activity.showNoPlanState(false)
        }
    }
}
