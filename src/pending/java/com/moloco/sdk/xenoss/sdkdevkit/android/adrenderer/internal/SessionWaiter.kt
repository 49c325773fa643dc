/*
 * Calls the session provider once for each value the controller's render handler flow emits,
 * suspending while that collection runs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.oO000Oo.ConfigProvider

private class SessionWaiter(
    private val controller: TemplateAdRenderer,
    private val session: ConfigProvider,
) {
    suspend fun awaitSession() {
        controller.renderHandler.sharedFlow.collect {
            session()
        }
    }
}
