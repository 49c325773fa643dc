package com.selvevik.sms.messages.text.messaging.chat.callbacks

import androidx.activity.OnBackPressedCallback
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity

/** Back (and the close button) on the paywall: leaves for the next screen, through the splash interstitial when it is on. */
class PaywallBackPressedCallback(val activity: PaywallMsgActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.navigateToNextScreen(true)
    }
}
