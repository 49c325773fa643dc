/*
 * Loads a VAST ad for a render session and reports the outcome through a LoadCallback. If the
 * session already holds a ValueHolder result, load reports success at once. Otherwise it starts
 * two tasks in the given scope: one fetches the main ad under a timeout, and one parses the
 * content that comes with the bid, falling back to the raw content. On a fetch timeout it records
 * a timeout error. A ResultValue is handed to session.onLoadError. On success both results are
 * combined with AdRenderer.of and stored in the session.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.convertOrtbAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderErrorCode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

internal class VastAdLoader internal constructor(
    private val session: RenderAdRequest,
    private val callback: LoadCallback,
    private val timeoutMillis: Long,
) {

    /**
     * Both tasks start at once, and each has its own timeoutMillis limit.
     */
    suspend fun load(scope: CoroutineScope) {
        if (session.loadResult is ValueHolder) {
            // The ad was already loaded successfully.
            callback.onSuccess()
            return
        }

        // 1. Fetch main VAST ad

        val vastAdTaskDeferred = scope.async {
            // withTimeout throws TimeoutCancellationException, which await rethrows into the catch
            // below.
            withTimeout(timeoutMillis) {
                with(session.bid) {
                    // A null text field is sent as "UNKNOWN_MTID".
                    session.vastClient.fetch(
                        bidResponse = adm,
                        mtid = nativeBundle.text ?: "UNKNOWN_MTID",
                        isRetry = false,
                    )
                }
            }
        }

        // 2. In parallel, parse the content that comes with the bid, if there is any.

        val decContent = session.bid.nativeBundle.extension?.decAd?.let { convertOrtbAd(it) }
        // Falls back to the unparsed content when parsing times out or yields nothing.
        val localizedContentTaskDeferred = scope.async {
            // On timeout withTimeoutOrNull gives null, so the elvis returns decContent unparsed;
            // with no decContent the result is null.
            withTimeoutOrNull(timeoutMillis) {
                decContent?.let {
                    session.vastParser.parse(
                        decContent = it,
                        mtid = session.bid.nativeBundle?.text,
                    )
                }
            } ?: decContent
        }

        val game = try {
            vastAdTaskDeferred.await()
        } catch (e: TimeoutCancellationException) {
            MolocoLogger.debug("VastAdLoad", "main VAST ad didn't load due to timeout")
            // The parse result is not needed once the main ad has failed.
            localizedContentTaskDeferred.cancel(null)
            val error = RenderErrorCode.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR
            // A ResultValue does not pass the ValueHolder check at the top, so a later load call
            // fetches again.
            session.loadResult = ResultValue(error)
            callback.onFailure(error)
            return
        }

        // 3. Wait on the parallel task and combine its content with the main ad
        when (game) {
            is ResultValue -> {
                session.onLoadError(
                    deferred = localizedContentTaskDeferred,
                    callback = callback,
                    error = game.value,
                )
            }

            is ValueHolder -> {
                // The parse task is awaited only after the main ad has succeeded.
                val vastRenderResult = AdRenderer.of(
                    game.value,
                    localizedContentTaskDeferred.await(),
                )

                session.loadResult = ValueHolder(vastRenderResult)
                session.loadedState.value = true
                callback.onSuccess()
            }
        }
    }
}
