package com.selvevik.sms.messages.text.messaging.chat.actions

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityPaywallMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity

/** The paywall's try-again button: hides the no-internet card, shows the progress and loads the plans again from billing. */
class RefreshClickAction(val kind: Int, val binding: ActivityPaywallMsgBinding, val activity: PaywallMsgActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.cvNoInternet.visibility = View.GONE
        binding.clProgress.visibility = View.VISIBLE
        activity.checkAndLoadPlans(false)
    }
}
