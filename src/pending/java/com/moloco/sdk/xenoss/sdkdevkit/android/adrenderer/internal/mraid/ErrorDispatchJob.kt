package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.moloco.sdk.internal.toBannerError
import com.moloco.sdk.internal.toFullscreenError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.WebViewErrorCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Waits for the first error reported by the renderer's bridge, then hands it to the
 * renderer's error callback in the form that matches its placement.
 */
internal class ErrorDispatchJob(private val host: MraidRenderer) {

    suspend fun run() {
        // first suspends until a non-null code arrives and throws NoSuchElementException if the
        // flow completes without one.
        val signal = (host.scope.errorFlow as Flow<WebViewErrorCode?>).first { it != null }
        if (signal != null) {
            // Interstitial errors take the fullscreen form and Inline errors the banner form.
            when (host.placement) {
                MraidPlacement.Interstitial ->
                    host.onError.invoke(toFullscreenError(signal))
                MraidPlacement.Inline ->
                    host.onError.invoke(toBannerError(signal))
            }
        }
    }
}
