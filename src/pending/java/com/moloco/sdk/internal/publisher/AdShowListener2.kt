/*
 * Receives renderer callbacks for a publisher banner and reports them to its show context. A
 * render error is wrapped by AdShowErrorFactory as an AD_SHOW_ERROR for the banner's ad unit and
 * passed to resetAd.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.AdShowErrorFactory
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererVisibilityCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError

internal class AdShowListener2(
    private val showContext: PublisherBannerAd
) : AdRendererVisibilityCallback {

    override fun onVisibilityChanged(isVisible: Boolean) {

    }

    override fun onClosed() {
        // When adShowController is null, nothing is reported.
        showContext.adShowController?.onAdClicked(createAdInfo(showContext.adUnitId))
    }

    override fun onError(internalShowError: AdError) {
        showContext.resetAd(
            AdShowErrorFactory.create(
                showContext.adUnitId,
                MolocoAdError.ErrorType.AD_SHOW_ERROR,
                internalShowError
            )
        )

    }
}
