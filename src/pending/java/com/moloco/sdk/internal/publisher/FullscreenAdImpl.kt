package com.moloco.sdk.internal.publisher

import android.content.Context
import com.moloco.sdk.analytics.EventLogger
import com.moloco.sdk.analytics.EventQueues
import com.moloco.sdk.analytics.ReportedEvent
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.internal.MolocoInternalAdError
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.services.ForegroundTracker
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.FullscreenAd
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.service_locator.MediaCacheLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.FullscreenRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Implementation of FullscreenAd.
 */
internal class FullscreenAdImpl(
    private val context: Context,
    private val adServices: ForegroundTracker,
    private val eventRecorder: EventTracker,
    val adUnitId: String,
    private val persistentHttpClient: PersistentTransportApi,
    private val scopeProvider: com.selvevik.sms.messages.text.messaging.chat.helper.OyIbF7L6XB,
    private val adRendererFactory: (Any?) -> FullscreenRenderer,
    private val adState: com.selvevik.sms.messages.text.messaging.chat.oo0O.OooO0OO,
    private val adFormatType: AdFormatType,
    private val loadStrategy: com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r,
    private val timeoutCalculator: AdCreateParams,
    private val metricsRecorder: EventRecorder,
) : FullscreenAd, CreateAdObjectTimer {

    /**
     * Load and show coroutines run on the main thread. destroy cancels this scope and with it
     * every job launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var bid: Bid? = null
    private var pendingLoad: com.selvevik.sms.messages.text.messaging.chat.o0oOooOO.eyd3OXAZgV? = null
    private val createToLoadMetric = EventQueues.createLogger("ad_create_to_load_ms").apply {
        put("ad_type", adFormatType.name.lowercase())
    }
    private var loadToShowMetric: EventLogger? = null
    private val loadState: AdLoader2 = FullscreenAdUi.createAdViewModel(
        scope,
        timeoutCalculator::calculateTimeout,
        adUnitId,
        ::recreateXenossAd,
        adFormatType,
        MediaCacheLocator.mediaCache.value,
        metricsRecorder,
    )
    private var renderer: FullscreenRenderer = adRendererFactory.invoke(null)

    /**
     * Resets the ad state, notifying the show listener of the error and of the ad being hidden when applicable.
     *
     * @param error An optional error that caused the ad to need a reset.
     */
    fun resetAd(error: MolocoInternalAdError?) {
        (adState.DxDJysLV5r as Job?)?.cancel(null)
        adState.DxDJysLV5r = null
        val oldRenderer = adState.HISPj7KHQ7 as AdRendererApi?
        val wasAdShowing = oldRenderer?.isAdShowing()?.value == true
        oldRenderer?.destroy()
        adState.HISPj7KHQ7 = null
        // The listener is taken and cleared before it is called. A reset triggered again from
        // inside a callback then finds none and notifies nobody twice.
        val listener = adState.BsUTWEAMAI as AdEventListener?
        adState.BsUTWEAMAI = null
        if (error != null && listener != null) {
            listener.onAdLoadFailed(error)
        }
        // onAdHidden is sent only when the ad was on screen. A reset before display reports just
        // the error, if any.
        if (wasAdShowing && listener != null) {
            listener.onAdHidden(createAdInfo(adUnitId))
        }
        adState.Wja3o2vx62 = null
        adState.eyd3OXAZgV = null
    }

    /**
     * Destroys the ad and cancels its scope, making it unusable.
     */
    override fun destroy() {
        // Cancelled first so no launched load or show keeps running while the state is cleared.
        scope.cancel()
        resetAd(error = null)
        pendingLoad = null
    }

    /**
     * Checks if the ad is loaded and ready to be shown.
     *
     * @return `true` if the ad is loaded and ready, `false` otherwise.
     */
    override fun isLoaded(): Boolean {
        return loadState.isLoaded
    }

    /**
     * Loads an ad.
     *
     * @param bidResponseJson The JSON response from the bid request.
     * @param listener The callback for ad load events.
     */
    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        metricsRecorder.start(createToLoadMetric)
        // A fresh logger on every load. show starts it only after a load has created it; before
        // any load it stays null and nothing is timed.
        loadToShowMetric = EventQueues.createLogger("load_to_show_time")
        scope.launch { LoadAdUseCase.tryLoad(scope, listener).load(bidResponseJson) }
    }

    /**
     * Shows the loaded ad.
     *
     * @param listener The callback for ad show events.
     */
    override fun show(listener: AdShowListener?) {
        loadToShowMetric?.let {
            it.put("ad_type", adFormatType.name.lowercase())
            metricsRecorder.start(it)
        }
        metricsRecorder.record(ReportedEvent("show_ad_attempted").apply { put("ad_type", adFormatType.name.lowercase()) })
        scope.launch {
            ShowAdUseCase(listener, this@FullscreenAdImpl).show()
        }
    }

    override fun setCreateAdObjectStartTime(timeMs: Long) {
        // calculateTimeout was handed to the load view model as a function reference, so it reads
        // this start time when it runs.
        timeoutCalculator.startTime = timeMs
    }
}
