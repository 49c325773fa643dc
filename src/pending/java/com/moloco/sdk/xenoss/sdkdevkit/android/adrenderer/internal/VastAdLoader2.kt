/*
 * Loads a VAST ad for one bid in a coroutine launched on the injected scope, and reports the
 * outcome through a LoadCallback. When allowRetry is true, load cancels any earlier job and
 * returns at once if a previous load succeeded. Otherwise it fetches a renderer with
 * vastClient.loadVast, parses the bid's native markup in parallel, then calls renderVast. On
 * success it joins renderer and content with AdRenderer.create, stores that as loadResult and sets
 * the loaded flow; failures cancel the parse, store the error and call onError or onLoadTimeout.
 * When allowRetry is false, the work is handed to loadVastAd.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.ValueHolderBase
import com.moloco.sdk.internal.convertOrtbAd
import com.moloco.sdk.internal.ortb.model.AdBid
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError3
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderErrorCode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastErrorCode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class VastAdLoader2(
    val bid: AdBid,
    val scope: ChatScope,
    val vastClient: VastAdLoader,
    val vastParser: ConfigProvider,
    val allowRetry: Boolean,
) : AdLoader2 {
    /**
     * Starts as an error, so the cached-success check in load passes only after a load has
     * completed.
     */
    private var loadResult: ValueHolderBase = ResultValue.Error(VastErrorCode.VAST_AD_LOAD_INCOMPLETE_ERROR)
    /**
     * Kept so that each new load call can cancel a load still in flight before starting another.
     */
    private var loadJob: Job? = null

    /**
     * In the code shown this is only ever set to true, after a successful render; a later failed
     * load does not reset it.
     */
    private val loadedMutable = MutableStateFlow(false)
    private val loaded = loadedMutable.asStateFlow()

    override fun isLoaded(): StateFlow<Boolean> = loaded

    /**
     * Cancels the parse so it stops running, and records the error so a later load does not take
     * the cached-success path, before calling onError.
     */
    private fun onLoadFailed(
        loader: VastAdLoader2,
        parseResult: Deferred<DecContent?>,
        loadCallback: LoadCallback,
        error: AdError3,
    ) {
        MolocoLogger.error("VastAdLoad", "Vast AD failed to load: $error")
        parseResult.cancel(null)
        loader.loadResult = ResultValue.Error(error)
        loadCallback.onError(error)
    }

    override fun load(
        timeoutMs: Long,
        loadCallback: LoadCallback,
    ) {
        if (allowRetry) {
            loadJob?.cancel(null)
            loadJob =
                scope.launch {
                    // A retry after success skips all network and render work and just reports
                    // onLoaded again.
                    if (loadResult is ValueHolder.Success<*>) {
                        loadCallback.onLoaded()
                        return@launch
                    }

                    // A missing mtid is passed as the literal "UNKNOWN_MTID".
                    val vastPlayableMediaResult = vastClient.loadVast(bid.id, bid.ext.mtid ?: "UNKNOWN_MTID", true)

                    val adMarkup = bid.ext.nativeRequest?.response
                    // Null when the bid carries no native response markup.
                    val loaded: DecContent? = adMarkup?.let { convertOrtbAd(it) }
                    // process the content in parallel, falling back to the unprocessed content on timeout
                    val parseResult =
                        async {
                            // Returns the unparsed content if parsing exceeds timeoutMs or parse
                            // yields null. If there is no markup, the result is null.
                            withTimeoutOrNull(timeoutMs) { loaded?.let { vastParser.parse(it, bid.ext.mtid) } } ?: loaded
                        }

                    val renderer =
                        when (vastPlayableMediaResult) {
                            is ValueHolder.Success<*> -> vastPlayableMediaResult.value as AdRenderer
                            is ResultValue.Error<*> -> return@launch onLoadFailed(
                                this@VastAdLoader2,
                                parseResult,
                                loadCallback,
                                vastPlayableMediaResult.value as AdError3,
                            )
                        }

                    val vastMainAdResult: ValueHolderBase = vastClient.renderVast(renderer, timeoutMs)
                    when (vastMainAdResult) {
                        is ValueHolder.Success<*> -> {}
                        is ResultValue.Error<*> -> {
                            // log main ad was not rendered correctly
                            MolocoLogger.debug("VastAdLoad", "main VAST ad didn't load due to failure or timeout")
                            // Assumes the error value is a VastErrorCode. The three media-file
                            // timeout codes take the timeout path, and every other code goes to
                            // onLoadFailed.
                            when (vastMainAdResult.value as VastErrorCode) {
                                // if an internal timeout has occurred, pass the error
                                VastErrorCode.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_ERROR,
                                VastErrorCode.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_NOT_ENOUGH_PLAYABLE_ERROR,
                                VastErrorCode.VAST_AD_LOAD_MEDIA_FILE_UNABLE_TO_DETERMINE_TIMEOUT_ERROR, -> {
                                    // Unlike onLoadFailed, this path logs nothing at error level.
                                    // It stores the original code in loadResult but gives the
                                    // callback a fixed internal-timeout code instead.
                                    val loadError = vastMainAdResult.value as AdError3
                                    parseResult.cancel(null)
                                    loadResult = ResultValue.Error(loadError)
                                    loadCallback.onLoadTimeout(RenderErrorCode.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                                }

                                else -> {
                                    return@launch onLoadFailed(
                                        this@VastAdLoader2,
                                        parseResult,
                                        loadCallback,
                                        vastMainAdResult.value as AdError3,
                                    )
                                }
                            }
                            // Both error branches end the load here, so content is never awaited
                            // after a render failure.
                            return@launch
                        }
                    }

                    // May still wait up to timeoutMs here if the parallel parse has not finished.
                    val content = parseResult.await()
                    val adRenderer = AdRenderer.create(renderer, content)
                    loadResult = ValueHolder.Success(adRenderer)
                    // Set after loadResult, so anyone who sees loaded as true also finds a success
                    // stored.
                    loadedMutable.value = true

                    loadCallback.onLoaded()
                }
        } else {
            // Same cancel-then-relaunch pattern as the retry path, but with no cached-success
            // check in the code shown.
            loadJob?.cancel(null)
            loadJob =
                scope.launch {
                    loadVastAd(this@VastAdLoader2, loadCallback, timeoutMs)
                }
        }
    }
}
