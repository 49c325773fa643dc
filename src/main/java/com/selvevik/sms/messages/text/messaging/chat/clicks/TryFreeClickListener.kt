package com.selvevik.sms.messages.text.messaging.chat.clicks

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity

/** The paywall's try-for-free button: starts the purchase of the plan shown first. */
class TryFreeClickListener(val activity: PaywallMsgActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.purchaseFirstPlan()
    }
}
