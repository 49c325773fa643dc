/*
 * Shows a static fullscreen ad and passes its renderer's events to publisher callbacks while it is
 * on screen. start launches two listener coroutines in the given scope, marks the controller as
 * showing, then suspends in StaticAdActivity.show. When that returns or throws, the finally block
 * cancels both listeners and clears the showing flag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.publisher.BannerRenderCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private class StaticAdShowRunner(
    private val controller: StaticAdRenderer,
    private val staticAd: RenderConfig,
    private val publisher: BannerRenderCallbacks
) {
    suspend fun start(scope: CoroutineScope) {
        // Listeners for the renderer's events; they live only while the ad is shown.
        val jobs = listOf(
            scope.launch {
                // Only the first non-null error is reported; this coroutine ends after handling
                // it.
                val failure = controller.staticRenderer.unrecoverableError.first { it != null }
                if (failure != null) {
                    // Each renderer error maps to its static fullscreen counterpart; because this
                    // when has no else branch, any new AdError value needs a case here.
                    val renderError = when (failure) {
                        AdError.RENDER_PROCESS_GONE -> RenderError.STATIC_FULLSCREEN_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
                        AdError.UNKNOWN -> RenderError.STATIC_FULLSCREEN_AD_UNKNOWN_ERROR
                        AdError.WEBVIEW_RECEIVED_ERROR -> RenderError.STATIC_FULLSCREEN_AD_WEBVIEW_RECEIVED_ERROR
                        AdError.WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR -> RenderError.STATIC_FULLSCREEN_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR
                    }
                    publisher.onRenderError(renderError)
                }
            },
            scope.launch {
                // Every clickthrough is reported as a click until the job is cancelled.
                controller.staticRenderer.clickthroughEvent.collect { publisher.onAdClicked() }
            },
        )
        try {
            controller.isAdShowing.value = true
            StaticAdActivity.show(
                context = controller.context,
                staticRenderer = controller.staticRenderer,
                onClose = controller::onClose,
                staticAd = staticAd,
                adId = controller.adIdResult
            )
        } finally {
            // Cancelling here stops error and click reporting once show returns or throws.
            jobs.forEach { it.cancel() }
            controller.isAdShowing.value = false
        }
    }
}
