/*
 * Reacts to banner renderer events. A visibility change may send the bid's tracking URL through
 * the ad's persistent transport, and then always passes the visibility flag to the ad's pending
 * load callback. A close event goes to the click listener, and a render error resets the ad with a
 * show error.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.createAdShowError
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerAdShowListener2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError3
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2

/**
 * Forwards renderer events of a banner ad to the ad and its listener.
 */
class BannerRenderCallbacks(
    private val bannerAd: FullscreenAdImpl<BannerAdViewHolder>,
    private val clickListener: AdEventListener?,
) : BannerAdShowListener2 {

    override fun onVisibilityChanged(visible: Boolean) {
        val bid = bannerAd.bid
        // Sends only for an enabled bid. It sends on hide, and also on show when sendWhenVisible
        // is set, so visible=true with sendWhenVisible=false sends nothing.
        if (bid != null && bid.enabled && (!visible || bid.sendWhenVisible)) {
            val url = bid.url
            if (url != null) {
                (bannerAd.persistentTransport as PersistentTransport2).send(url)
            }
        }
        bannerAd.pendingLoad?.invoke(visible)
    }

    override fun onClosed() {
        clickListener?.onAdClicked(createAdInfo(bannerAd.adUnitId))
    }

    override fun onError(internalShowError: AdError3) {
        bannerAd.resetAd(
            error = createAdShowError(
                adUnitId = bannerAd.adUnitId,
                errorType = MolocoAdError.ErrorType.AD_SHOW_ERROR,
                internalError = internalShowError,
            ),
        )
    }
}
