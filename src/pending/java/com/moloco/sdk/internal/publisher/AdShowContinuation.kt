/*
 * Handles a banner's visibility change: it resizes the attached renderer view to the banner size,
 * then either records the show timer and reports success, or reports hiding and cancels the load
 * request's job.
 */
package com.moloco.sdk.internal.publisher

import android.widget.FrameLayout
import com.selvevik.sms.messages.text.messaging.chat.ads4.PulseState
import kotlinx.coroutines.Job
import com.moloco.sdk.internal.VastAdRenderer
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer

private fun onVisibilityChanged(maybeShow: Boolean, adView: PublisherBannerAd, adLoadRequest: PulseState) {
    val adShowState = adView.showState
    // Resizing only happens when the show state is attached; otherwise the renderer is null and
    // the layout is left as it is.
    val xenossAdRenderer = if (adShowState.isAttached) adShowState.view as AdRenderer? else null
    if (xenossAdRenderer != null) {
        val size = adView.retryPolicy

        // Convert DP of BannerAdView to pixels and update the AdView layout params
        val params = FrameLayout.LayoutParams(VastAdRenderer.dpToPx(size.width), VastAdRenderer.dpToPx(size.height))
        params.gravity = PublisherBannerAd.getBannerGravity(adView)
        xenossAdRenderer.layoutParams = params
    }
    val adUnitId = adView.adUnitId
    if (maybeShow) {
        adView.adShowTimer?.let { timer ->
            timer.setParam("ad_type", "BANNER".lowercase())
            adView.metricsRecorder.record(timer)
        }
        adView.adShowListener?.onAdShowSuccess(createAdInfo(adUnitId))
    } else {
        // Cancelling here stops any work the load request's job is still running once the banner
        // is hidden.
        adView.adShowListener?.onAdHidden(createAdInfo(adUnitId))
        (adLoadRequest.job as Job?)?.cancel(null)
    }
}
