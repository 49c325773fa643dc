/*
 * Builds one ad renderer for a bid, choosing a static HTML, VAST or MRAID implementation from the
 * creative type, and exposes that renderer's load, display and close state through its own state
 * flows. loadAd launches on the main-thread scope, builds the renderer and then forwards the load
 * to it. Mirror collectors copy the chosen renderer's flows into this controller's flows. destroy
 * cancels the shared scope, which stops those collectors and any pending load, and then destroys
 * the renderer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.adid.AdIdResult
import com.selvevik.sms.messages.text.messaging.chat.ads5.AdRendererFactory
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper
import com.selvevik.sms.messages.text.messaging.chat.mraid.MraidBridge
import com.moloco.sdk.internal.ortb.model.AdBid
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.service_locator.MediaCacheLocator
import com.moloco.sdk.service_locator.RenderServices
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.createVastAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * creativeType may be null; the first createRenderer call then resolves it from the bid.
 */
public class AdRendererController(
    private val context: Context,
    private val eventTracker: EventTracker,
    creativeType: CreativeType?,
    private val bid: AdBid,
    private val adSettings: AppHelper,
    private val externalLinkHandler: AdIdResult,
) : AdRendererApi {
    private val rendererFactory = AdRendererFactory(24)
    /**
     * createRenderer builds one of these per call, and getActiveRenderer reads them in a fixed
     * order.
     */
    private var htmlRenderer: StaticAdRenderer? = null
    private var inlineRenderer: VastAd? = null
    private var fullscreenRenderer: MraidAdRenderer? = null
    /**
     * The MRAID bridge, controller and loader share this main-thread scope, so cancelling it in
     * destroy stops their work too.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the current mirror collectors, which are cancelled before a new renderer is built so
     * an old renderer no longer writes into this controller's flows.
     */
    private val mirrorJobs = mutableListOf<Job>()

    /**
     * The private setter lets createRenderer store the type it resolves, so later calls skip
     * resolution.
     */
    override var creativeType = creativeType
        private set

    private val isLoadedFlow =
        MutableStateFlow(false)
    override val isLoaded: StateFlow<Boolean> = isLoadedFlow
    private val adDisplayedFlow = MutableStateFlow(false)
    override val adDisplayed: StateFlow<Boolean> = adDisplayedFlow
    /**
     * Backs renderState and takes whatever the active renderer's renderState emits.
     */
    private val adClosedFlow = MutableStateFlow(false)
    override val renderState: StateFlow<Boolean> = adClosedFlow

    /**
     * loadAd calls this every time, so each load builds a fresh renderer before loading.
     */
    suspend fun createRenderer() {
        // A null type is resolved from the bid on the IO dispatcher and cached in creativeType.
        val type = creativeType ?: withContext(Dispatchers.IO) {
            resolveCreativeType(bid).also { creativeType = it }
        }
        // The previous renderer is destroyed and its mirrors cancelled before a new one is
        // assigned.
        getActiveRenderer()?.destroy()
        mirrorJobs.forEach { it.cancel() }
        mirrorJobs.clear()
        when (type) {
            CreativeType.STATIC -> {
                htmlRenderer = StaticAdRenderer(
                    context,
                    eventTracker,
                    bid.adm,
                    adSettings,
                    externalLinkHandler
                )
            }

            CreativeType.VAST -> {
                // The setting is read once here, at build time.
                val isVastEnabled = RenderServices.getSettings().isVastEnabled
                inlineRenderer = VastAd(
                    context,
                    bid,
                    context.createVastAdLoader(),
                    MediaCacheLocator.createMediaCacheRepository(),
                    isVastEnabled,
                    externalLinkHandler
                )
            }

            CreativeType.MRAID -> {
                // A missing native request or flag counts as not native.
                val isNative = bid.request.native?.nativeRequest?.flag == true
                val mraidBridge = MraidBridge(
                    context,
                    coroutineScope,
                    isNative
                )
                // This view gets adDisplayedFlow itself, so it can write the displayed state
                // straight into this controller's flow.
                val spMraidView = MraidInterstitialAd(
                    context,
                    adSettings,
                    mraidBridge,
                    adDisplayedFlow,
                    bid.adm,
                )
                // The controller gets the view's close callback plus the bridge's view state and
                // event streams.
                val mraidAdController = MraidAdController(
                    spMraidView::closeFullscreenAdRepresentation,
                    coroutineScope,
                    mraidBridge.viewState,
                    mraidBridge.events
                )
                // The loader is given the view's loadAndReadyMraid and a new media cache
                // repository.
                val mraidAdLoader = MraidAdLoader(
                    coroutineScope,
                    bid,
                    MediaCacheLocator.createMediaCacheRepository(),
                    spMraidView::loadAndReadyMraid
                )
                fullscreenRenderer = MraidAdRenderer(
                    context,
                    externalLinkHandler,
                    mraidAdLoader,
                    spMraidView,
                    mraidAdController,
                )
            }
        }

        // Mirror the active renderer's state into this controller's flows.
        val loader = getActiveRenderer()
        // Each call starts collectors in coroutineScope that copy the renderer's state into this
        // controller; they stop when the next call replaces them or destroy cancels the scope.
        loader?.isLoaded?.onEach { isLoadedFlow.value = it }?.launchIn(coroutineScope)?.let(mirrorJobs::add)

        val displayer = getActiveRenderer()
        displayer?.adDisplayed?.onEach { adDisplayedFlow.value = it }?.launchIn(coroutineScope)?.let(mirrorJobs::add)

        val container = getActiveRenderer()
        container?.renderState?.onEach { adClosedFlow.value = it }?.launchIn(coroutineScope)?.let(mirrorJobs::add)
    }

    /**
     * Returns at once because building and loading run in a coroutine. If destroy has already
     * cancelled the scope, neither step runs.
     */
    override fun loadAd(cacheTimeoutMs: Long, loadCallback: LoadCallback) {
        coroutineScope.launch {
            createRenderer()
            getActiveRenderer()?.loadAd(cacheTimeoutMs, loadCallback)
        }
    }

    override fun destroy() {
        // The scope is cancelled first so the mirrors and any pending loadAd stop before the
        // renderer is torn down.
        coroutineScope.cancel()
        getActiveRenderer()?.destroy()
    }

    /**
     * Returns the first non-null renderer in the order VAST, MRAID, static, or null before any
     * renderer is built.
     */
    fun getActiveRenderer(): AdRendererApi? {
        return inlineRenderer ?: fullscreenRenderer ?: htmlRenderer
    }
}
