/*
 * Implements a banner view that loads a bid response on a main-dispatcher coroutine scope, times
 * the create-to-load and load-to-show spans, and routes show events through a controller that
 * wraps the publisher's listener. The loader rebuilds renderers through this view, while showState
 * holds the current job, renderer and ad data. resetAd clears that state, reports any failure, and
 * then reports hidden if the ad was shown. destroy cancels the scope before resetting, so no load
 * coroutine outlives the view.
 */
package com.moloco.sdk.internal.publisher

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selvevik.sms.messages.text.messaging.chat.ads4.PulseState
import com.selvevik.sms.messages.text.messaging.chat.builders.launch
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.ConfigProvider
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper
import com.selvevik.sms.messages.text.messaging.chat.identity.AdIdResult
import com.selvevik.sms.messages.text.messaging.chat.jobs.cancelScope
import com.selvevik.sms.messages.text.messaging.chat.jobs.createScope
import com.selvevik.sms.messages.text.messaging.chat.scopes.ChatScope
import kotlinx.coroutines.Dispatchers
import com.moloco.sdk.analytics.EventLogger
import com.moloco.sdk.analytics.createTimer
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.internal.AdSize2
import com.moloco.sdk.internal.MolocoInternalAdError
import com.moloco.sdk.internal.ViewLifecycleOwner
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.services.ClickthroughService
import com.moloco.sdk.internal.services.ForegroundTracker
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.Banner
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.service_locator.MediaCacheLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry

/** [Banner] implementation backed by the xenoss ad renderer. */
internal class PublisherBannerAd(
    context: Context,
    private val services: ForegroundTracker,
    private val eventTracker: EventTracker,
    private val adUnitId: String,
    private val useViewVisibility: Boolean,
    private val bidConfig: AppHelper,
    private val clock: AdIdResult,
    private val adObjectTiming: AdCreateParams,
    private val loadTracker: ViewLifecycleOwner,
    private val retryPolicy: AdSize2,
    private val networkServices: ClickthroughService,
    private val metricsRecorder: EventRecorder,
) : Banner(context), CreateAdObjectTimer {

    private val bannerDefaults = BannerDefaults

    /**
     * Tagged with ad_type "banner" (BANNER lowercased) and recorded at the start of each load
     * call.
     */
    private val createToLoadTimer: EventLogger = createTimer("ad_create_to_load_ms").apply {
        setTag("ad_type", AdFormatType.BANNER.name.lowercase())
    }
    /**
     * Null until the first load, and replaced by a fresh timer on every load call.
     */
    private var loadToShowTimer: EventLogger? = null

    private val scope: ChatScope = createScope(Dispatchers.main)
    private val showState = PulseState()
    private val viewHolder = ButtonRegistry()

    /**
     * Show timeouts come from adObjectTiming, and renderers are rebuilt through recreateXenossAd,
     * so the loader depends on this view for both.
     */
    private val adLoader: AdLoader2<Bid> = createAdViewModel(
        scope = scope,
        adShowTimeoutCallback = adObjectTiming::calculateTimeout,
        adUnitId = adUnitId,
        recreateAd = ::recreateXenossAd,
        adFormatType = AdFormatType.BANNER,
        adMarkup = MediaCacheLocator.mediaCache.value,
        metricsRecorder = metricsRecorder,
    )
    private val adRenderer = VisibilityCallbackFactory.invoke(AdShowListener2(this))

    private var adShowController: ConfigProvider? = null
    /**
     * Each assignment builds a new controller around the given listener. The stored field is the
     * controller's listener, so reading this property returns that wrapper rather than the value
     * that was set.
     */
    override var adShowListener: BannerAdShowListener? = null
        set(value) {
            val onAdShown = ModelProvider(this, 0)
            val onAdHidden = ModelProvider(this, 1)
            adShowController = ConfigProvider(
                publisherBannerAdShowListener = value,
                services = services,
                eventTracker = eventTracker,
                onAdShownCallback = onAdShown,
                onAdHiddenCallback = onAdHidden,
                adFormatType = AdFormatType.BANNER,
                metricsRecorder = metricsRecorder,
            )
            field = adShowController?.listener
        }

    init {
        // Keeps any params already set and only falls back to wrap_content in both directions.
        if (layoutParams == null) {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    /**
     * Yields 0 when the params are missing or are not FrameLayout params.
     */
    private val currentBannerGravity: Int
        get() = (layoutParams as? FrameLayout.LayoutParams)?.gravity ?: 0

    /**
     * Help function to reset the mutable variables to default.
     */
    fun resetAd(error: MolocoInternalAdError?) {
        // Cancels any running show job first, so it stops before the renderer and ad data it works
        // with are cleared below.
        showState.job?.cancel(null)
        showState.job = null

        // Read before the renderer is destroyed and nulled, because its visibility flag is gone
        // afterwards; without a renderer, the view's own flag is used.
        val wasShown: Boolean = if (useViewVisibility) {
            isViewShown.value
        } else {
            showState.renderer?.isViewShown?.value ?: isViewShown.value
        }

        showState.renderer?.let { currentRenderer ->
            currentRenderer.destroy()
            showState.renderer = null
        }

        // Failure is reported before hidden, and hidden is only sent for an ad that was shown.
        error?.let { adShowController?.onAdShowFailed(error) }

        if (wasShown) {
            adShowController?.onAdHidden(createAdInfo(adUnitId))
        }
        showState.adData = null
        showState.adMetadata = null
    }

    override fun destroy() {
        // Cancelling the scope first stops an in-flight load before the state is reset.
        scope.cancelScope(null)
        resetAd(error = null)
        // Assigning null runs the setter, which builds a controller with no publisher listener;
        // the next line then drops that controller.
        adShowListener = null
        adShowController = null
    }

    override fun isLoaded(): Boolean {
        return adLoader.isLoaded
    }

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        metricsRecorder.record(createToLoadTimer)
        loadToShowTimer = createTimer("load_to_show_time")
        // Returns at once; the load runs in scope and is cancelled by destroy.
        scope.launch {
            adLoader.load(
                bidResponseJson = bidResponseJson,
                scope = scope,
                loadTracker = loadTracker,
                listener = listener,
            )
        }
    }

    /**
     * Delegated to adObjectTiming, the same object whose calculateTimeout supplies the loader's
     * show timeout.
     */
    override var createAdObjectStartTime: Long
        get() = adObjectTiming.createAdObjectStartTime
        set(value) {
            adObjectTiming.createAdObjectStartTime = value
        }

    private fun recreateXenossAd(bid: Bid) = adRenderer.recreate(bid)

    companion object {
        /**
         * Returns the current gravity configuration.
         */
        @JvmStatic
        fun getBannerGravity(banner: PublisherBannerAd): Int {
            return banner.currentBannerGravity
        }
    }
}
