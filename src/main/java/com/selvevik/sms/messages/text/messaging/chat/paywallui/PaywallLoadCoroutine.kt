package com.selvevik.sms.messages.text.messaging.chat.paywallui

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityPaywallMsgBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Hides the paywall's close button for the remote close timeout ([timeout] seconds; none, 0), then shows it. */
class PaywallLoadCoroutine(val timeout: Int?, val binding: ActivityPaywallMsgBinding, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val seconds = timeout ?: 0
        if (seconds > 0) {
            binding.ivSubClose.visibility = View.INVISIBLE
            delay(seconds * 1000L)
        }
        binding.ivSubClose.visibility = View.VISIBLE
    }
}
