/*
 * Turns renderer events into fullscreen ad outcomes: a render error resets the ad with a show
 * error, and a close is forwarded to the optional listener.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.AdShowErrorFactory
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError3

internal class AdRendererCallbacks(
    private val ad: FullscreenAdImpl,
    private val listener: AdEventListener?,
) : AdRendererListener {

    override fun onError(internalShowError: AdError3) {
        // The error wraps the renderer's error under AD_SHOW_ERROR for this ad unit, so resetAd
        // tears down state and reports it.
        ad.resetAd(
            AdShowErrorFactory.molocoAdError(
                ad.adUnitId,
                MolocoAdError.ErrorType.AD_SHOW_ERROR,
                internalShowError
            )
        )
    }

    override fun onClosed() {
        listener?.onAdClicked(createAdInfo(ad.adUnitId))
    }

}
