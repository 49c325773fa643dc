/*
 * Prepares the container, then loads its ad loader with the timeout and a wrapped listener; if
 * adLoader() returns null, nothing is loaded.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.providers.ConfigProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback

internal class ShowBannerAction(
    private val renderer: BannerAdContainer,
    private val timeoutMs: Long,
    private val renderListener: LoadCallback,
) {
    suspend operator fun invoke() {
        renderer.prepare()
        renderer.adLoader()
            ?.load(timeoutMs, ConfigProvider(19, renderListener, renderer))
    }
}
