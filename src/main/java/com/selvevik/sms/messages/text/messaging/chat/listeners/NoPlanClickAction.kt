package com.selvevik.sms.messages.text.messaging.chat.listeners

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityPaywallMsgBinding

/** A tap on the paywall's no-plan card tries again, as its refresh button does. */
class NoPlanClickAction(val binding: ActivityPaywallMsgBinding, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.refreshButton.performClick()
    }
}
