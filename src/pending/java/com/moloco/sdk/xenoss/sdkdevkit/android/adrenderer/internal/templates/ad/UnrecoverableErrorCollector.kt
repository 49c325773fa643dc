package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

import com.selvevik.sms.messages.text.messaging.chat.oO000Oo.Wja3o2vx62
import kotlinx.coroutines.flow.firstOrNull

/**
 * Marks the template ad as loaded, then waits for the first unrecoverable error of its WebView
 * and passes it to [callback].
 */
internal class UnrecoverableErrorCollector(
    private val owner: TemplateAd,
    private val callback: Wja3o2vx62,
) {
    suspend fun collect() {
        // Set before waiting, because the next line can suspend until an error arrives or the flow
        // ends.
        owner.loadedState.value = true
        // Null means no error and is skipped; if the flow ends without an error, the callback is
        // never called.
        owner.webView.getUnrecoverableError().firstOrNull { it != null }
            ?.let { callback.Wja3o2vx62(it) }
    }
}
