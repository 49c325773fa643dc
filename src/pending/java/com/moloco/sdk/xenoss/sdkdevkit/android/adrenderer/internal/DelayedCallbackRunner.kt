/*
 * Prepares the renderer state, then builds a task from the load callback and banner view and hands
 * it, with timeoutMillis, to the banner implementation's scheduleCallback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.task.ConfigProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback

internal suspend fun CoroutineScope.runDelayedCallback(
    state: BannerRenderer,
    callback: AggregatedBannerView,
    timeoutMillis: Long,
    callback2: LoadCallback,
) {
    BannerRenderer.prepare(state)
    val bannerImpl = AggregatedBannerView.bannerImplOf(callback)
    // When bannerImplOf returns null, nothing is scheduled and only prepare has run.
    if (bannerImpl != null) {
        val task = ConfigProvider(18, callback2, callback)
        bannerImpl.scheduleCallback(timeoutMillis, task)
    }
}
