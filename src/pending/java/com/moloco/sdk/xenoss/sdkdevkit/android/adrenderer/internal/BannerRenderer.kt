/*
 * Builds one banner view chosen by creative type and forwards load requests and state to it. The
 * banner is built once, by a lazily started async preparation in adContext.scope. That preparation
 * stores the banner on adContext, then starts collectors that copy the active banner's loaded flag
 * into this renderer's StateFlow and pass its ad state to adContext. load waits for the
 * preparation before delegating to whatever AggregatedBannerView.activeBanner returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher
import com.moloco.sdk.internal.AdEventSource
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.GlobalScopes
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.service_locator.MediaCacheLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.createVastAdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BannerRenderer(
    private val adContext: AggregatedBannerView,
    private val eventTracker: EventTracker,
) : AdLoader2 {
    /**
     * Starts false and is written only by the collector started in prepare, so it stays false if
     * activeBanner returns null.
     */
    private val loadedStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read-only view handed out by isLoaded, so callers cannot set the value.
     */
    private val loadedFlow: StateFlow<Boolean> = loadedStateFlow.asStateFlow()

    // Builds the banner and its collectors once, however many times load is called.
    private val preparation by lazy { adContext.scope.async { prepare() } }

    /**
     * Each branch fills a different adContext field (vastBanner, secondaryBanner or staticBanner),
     * and the collectors below attach to whatever activeBanner returns after that assignment.
     */
    private suspend fun prepare() {
        MolocoLogger.debug(adContext.logTag, "Preparing banner")
        // Creative type not known yet: resolve it on the main thread.
        val adType = adContext.creativeType ?: withContext(Dispatchers.Main) {
            adContext.detectCreativeType()
        }

        when (adType) {
            CreativeType.VAST -> {
                // Throws ClassCastException if eventSource is not an AdEventSource, which fails
                // the preparation and every load waiting on it.
                val eventSource = adContext.eventSource as AdEventSource
                val task = TaskDispatcher(21, adContext, eventSource)
                // Runs in GlobalScopes rather than adContext.scope, and the preparation does not
                // wait for it.
                GlobalScopes.scope.launch { task() }
                adContext.vastBanner = VastBannerView(
                    adContext.appContext,
                    eventTracker,
                    adContext.adOptions.layout,
                    adContext.externalLinkHandler,
                    adContext.scope,
                    VastAdLoader(
                        loader = createVastAdLoader(adContext.appContext),
                        mediaCache = MediaCacheLocator.mediaCache(),
                        isRewarded = false,
                        renderedData = adContext.bid,
                        scope = adContext.scope,
                    ),
                )
            }
            CreativeType.HTML -> {
                adContext.secondaryBanner = HtmlBannerView(
                    adContext.appContext,
                    adContext.bid.html,
                    adContext.externalLinkHandler,
                    adContext.renderCache,
                    adContext.scope,
                )
            }
            CreativeType.STATIC -> {
                val staticWebView = StaticWebView(
                    adContext.appContext,
                    adContext.appServices,
                    adContext.uiComponents,
                    adContext.bid.ext.player?.config != null,
                )
                adContext.staticBanner = StaticBannerView(
                    adContext.appContext,
                    adContext.renderCache,
                    staticWebView,
                    StaticAdLoader(adContext.bid.html, adContext.scope, staticWebView),
                    adContext.scope,
                )
            }
        }

        // The collection lives as long as adContext.scope.
        AggregatedBannerView.activeBanner(adContext)?.isLoaded()
            ?.onEach { loadedStateFlow.value = it }
            ?.launchIn(adContext.scope)
        AggregatedBannerView.activeBanner(adContext)?.adState()
            ?.onEach { adContext.onAdStateChanged(it) }
            ?.launchIn(adContext.scope)
        // Re-apply the listener so the newly created banner receives it.
        adContext.adShowListener = adContext.adShowListener
    }

    /**
     * Each call launches its own coroutine, and later calls reuse the finished preparation. If
     * activeBanner returns null, the callback is never invoked.
     */
    override fun load(ms: Long, callback: LoadCallback) {
        adContext.scope.launch {
            // If prepare threw, await rethrows that exception here, so the callback is not called.
            preparation.await()
            AggregatedBannerView.activeBanner(adContext)?.load(ms, callback)
        }
    }

    override fun isLoaded(): StateFlow<Boolean> = loadedFlow
}
