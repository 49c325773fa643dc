/*
 * Waits the given number of seconds, then shows the panel's icon; a null delay does nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.binding2.InfoPanelBinding
import kotlinx.coroutines.delay

suspend fun showAfterDelay(delay: Int?, loadingHolder: InfoPanelBinding) {
    delay?.let {
        delay(delay * 1000L)
        loadingHolder.iconImage.visibility = View.VISIBLE
    }
}
