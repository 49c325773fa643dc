package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import com.selvevik.sms.messages.text.messaging.chat.coroutines2.VisibilityFlow
import kotlinx.coroutines.flow.first
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidVisibilityLambda

/**
 * Both flows are read from host.webViewClient when collect is called, so a client replaced later
 * is not seen by a running collect.
 */
private class MraidEventsCollector(private val host: AdWebView) {
    // Builds a flow from the client's state and visibility flows and returns what OooO0Oo yields for it.
    suspend fun collect(): Any? {
        return VisibilityFlow(
            host.webViewClient.stateFlow,
            host.webViewClient.visibility,
            MraidVisibilityLambda(3, null, 2)
        ).first(ErrorCheckCoroutine(2, null))
    }
}
