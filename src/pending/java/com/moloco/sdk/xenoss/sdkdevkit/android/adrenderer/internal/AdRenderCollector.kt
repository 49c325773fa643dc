package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Launches the session job and hands it to the collector of the owner's flow.
 */
internal class AdRenderCollector internal constructor(
    private val owner: TemplateAdRenderer,
    private val resolver: ConfigProvider,
) {

    /**
     * The session job is launched before collecting because collectLatest suspends for as long as
     * the flow keeps emitting.
     */
    suspend fun collect(scope: CoroutineScope) {
        val sessionWaiter = scope.launch(block = SessionWaiter(owner, resolver))

        val deferredSession = listOf(sessionWaiter)
        // A new emission cancels the handling of the previous one.
        owner.showHandler.flow.collectLatest(ShowCollector(deferredSession, owner))
    }
}
