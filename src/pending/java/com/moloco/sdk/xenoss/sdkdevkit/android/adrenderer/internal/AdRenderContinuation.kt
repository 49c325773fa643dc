/*
 * Builds a coroutine body that loads an MRAID ad under a time limit and reports the outcome to a
 * LoadCallback. It starts two concurrent async tasks in the caller's scope: one runs the loader's
 * event handler and the other waits for ad content, each bounded by timeoutMillis. It then
 * branches on the load result: success merges the content into the stored ad, and failure notifies
 * the listener.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.asAdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.MraidAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.WebViewErrorCode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async

/** Load ad with timeout and notify the callback */
internal fun MraidAdLoader.loadWithTimeout(
    timeoutMillis: Long,
    listener: LoadCallback,
): suspend CoroutineScope.() -> Unit = load@{
    // An already loaded ad short-circuits, so the listener hears onAdLoaded without a new load.
    if (loadJob is ValueHolder<*>) {
        listener.onAdLoaded()
        return@load
    }

    val mraidAdWithTimeoutDeferred =
        async {
            this@loadWithTimeout.TimeoutLoadContinuation(timeoutMillis = timeoutMillis)
        }
    // Fallback content from the native layout, which awaitWithTimeout returns when the wait times
    // out.
    val defaultAdContent = ortbModel?.nativeBundle?.nativeRequest?.layout?.asAdContent()
    val adContentDeferred =
        async {
            defaultAdContent.awaitWithTimeout(
                timeoutMillis = timeoutMillis,
                session = this@loadWithTimeout,
            )
        }

    /** Handling the timeout result */
    val mraidAdWithTimeoutResult =
        try {
            mraidAdWithTimeoutDeferred.await()
        } catch (e: TimeoutCancellationException) {
            adContentDeferred.cancel()
            loadJob = ResultValue(WebViewErrorCode.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR)
            listener.onAdLoadFailed(AdLoadError.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            return@load
        } ?: run {
            listener.onAdLoadFailed(AdLoadError.MRAID_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            return@load
        }

    /** handle result and call listener */
    when (mraidAdWithTimeoutResult) {
        is ValueHolder<*> -> {
            val mraidAd = mraidAdWithTimeoutResult.value as MraidAd
            val adContent = adContentDeferred.await()
            // loadJob now holds the ad with its content, so a later call takes the early return.
            loadJob = ValueHolder(mraidAd.copy(adContent))
            loadedState.value = true
            listener.onAdLoaded()
        }
        is ResultValue<*, *> -> {
            listener.onAdLoadError(adLoadError = mraidAdWithTimeoutResult.value as MraidAdError)
            adContentDeferred.cancel()
        }
    }
}
