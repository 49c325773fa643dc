/*
 * Turns the renderer's showing flag into show and hide callbacks, in that order, for one display.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi
import kotlinx.coroutines.flow.first

internal class AdShowCallbackRunner(
    private val adRenderer: AdRendererApi,
    private val listener: AdEventListener?,
    private val ad: FullscreenAdImpl,
) {

    suspend fun run() {
        // Wait until the ad is displayed, then until it is dismissed.
        adRenderer.isAdShowing().first { it }
        listener?.onAdShowSuccess(createAdInfo(ad.adUnitId))
        // Runs only after show success, so hidden never comes first; if the flag never turns
        // false, run stays suspended.
        adRenderer.isAdShowing().first { !it }
        listener?.onAdHidden(createAdInfo(ad.adUnitId))
    }
}
