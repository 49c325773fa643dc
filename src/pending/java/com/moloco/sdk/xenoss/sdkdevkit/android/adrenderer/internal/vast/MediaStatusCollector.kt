/*
 * Resolves where a media URL's status comes from and suspends until that status is final. If the
 * cache directory lookup fails, the status comes from a flow built on that failed ResultValue. If
 * a validated cached file exists, it comes from a flow over that file. Otherwise it comes from a
 * StreamController shared through owner.mediaCache.downloadStreams, so every request for one URL
 * watches the same controller. StreamStatusLogger is the predicate that picks the final status,
 * and label keeps the cache lookup from running again when the coroutine resumes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowKt
import com.selvevik.sms.messages.text.messaging.chat.flow.SafeFlow
import kotlin.jvm.functions.Function2
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.android_context.UrlUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFileEmitter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaSuspendLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.DownloadProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer
import java.io.File

internal class MediaStatusCollector(
    private val owner: VastAdLoader,
    private val mediaRequest: AdRenderer,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2,
    completion
), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Builds a new instance for each start, so label state is never shared between runs; the scope
     * argument is ignored.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = MediaStatusCollector(
        owner = owner,
        mediaRequest = mediaRequest,
        completion = completion as Continuation<Any?>
    )

    /**
     * Returns either the final status or the suspension marker from first(), depending on whether
     * first() had to wait.
     */
    override fun invoke(
        value: CoroutineScope,
        value1: Continuation<Any?>
    ): Any? = (create(value = value, completion = value1 as Continuation<*>) as MediaStatusCollector).invokeSuspend(Unit)

    /**
     * 0 before the first step and 1 once first() has been called; a resumed step with label 1 only
     * hands back the resumed value.
     */
    private var label = 0

    override fun invokeSuspend(value: Any): Any? {
        // On resumption after first() suspended, the resumed value is the final status.
        if (label == 1) return value
        // Set before any work, so that a later resumption skips the cache lookup and stream
        // creation.
        label = 1
        val mediaCache = owner.mediaCache
        val url = mediaRequest.request.url
        val streamSource = when (val cacheDirResult = mediaCache.cacheDirectory()) {
            is ResultValue -> SafeFlow(MediaSuspendLambda(cacheDirResult, null))
            is ValueHolder -> {
                val cacheDir = cacheDirResult.value as File
                MolocoLogger.info("MediaCacheRepository", "Collecting status for media file: $url")
                // The name is derived only from the URL, so repeated requests for one URL point at
                // the same file.
                val mediaFile = File(cacheDir, UrlUtils.cacheFileName(url))
                // A file that exists but fails the validator is treated like a missing one and
                // takes the download path.
                if (mediaFile.exists() && mediaCache.cacheValidator.isValid(mediaFile)) {
                    SafeFlow(MediaFileEmitter(mediaFile, null))
                } else {
                    MolocoLogger.info("MediaCacheRepository", "Media file needs to be downloaded: $url")
                    // getOrPut creates a controller starting at DownloadProgress.INITIAL only for
                    // the first request of a URL; later requests reuse it and its statusFlow.
                    mediaCache.downloadStreams.getOrPut(url) {
                        MolocoLogger.info("MediaCacheRepository", "Download has not yet started for: $url")
                        StreamController(StreamInProgress(mediaFile, DownloadProgress.INITIAL))
                    }.statusFlow
                }
            }
        }
        // Waits for the first status that ends the download, logging progress meanwhile.
        return FlowKt.first(streamSource, StreamStatusLogger(owner = owner, completion = null), this)
    }
}
