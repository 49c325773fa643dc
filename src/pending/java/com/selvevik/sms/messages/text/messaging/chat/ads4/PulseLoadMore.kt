package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.content.Context
import android.util.Log
import android.widget.ProgressBar
import com.selvevik.sms.messages.text.messaging.chat.oO00OoO0.OooO
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler
import kotlinx.coroutines.withContext

suspend fun PageLoader.PulseLoadMore(context: Context, progressBar: ProgressBar, PulseState: MultiTargetHandler, controller: PageLoader) {
    try {
        // PulseFetcher catches its own errors, so this catch mostly sees a failed cast of target
        // to PulseState.
        val PulseURL = (PulseState.target as PulseState).label
        withContext(OooO.HISPj7KHQ7) {
            PulseFetcher(context, PulseURL, progressBar, controller)
        }
    } catch (e: Exception) {
        Log.d("mireTix", "Error loading more data: ${e.message}")
    }
}
