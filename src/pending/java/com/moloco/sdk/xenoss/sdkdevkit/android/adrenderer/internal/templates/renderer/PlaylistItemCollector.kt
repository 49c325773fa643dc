/*
 * Collects the host's event-handler events through a SuspendCollector built from the host and
 * items, and logs and swallows any exception so that it never reaches the caller.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import com.selvevik.sms.messages.text.messaging.chat.flow.SuspendCollector
import com.selvevik.sms.messages.text.messaging.chat.state.MraidStateOwner
import com.moloco.sdk.internal.MolocoLogger

private class PlaylistItemCollector(
    private val host: AdWebView,
    private val items: MraidStateOwner
) {
    /**
     * Suspends for as long as the events flow is being collected.
     */
    suspend fun collect() {
        try {
            host.eventHandler.events.collect(SuspendCollector(8, host, items))
        } catch (exception: Exception) {
            MolocoLogger.info("TemplateWebView", "Error collecting playlist item displaying events", exception)
        }
    }
}
