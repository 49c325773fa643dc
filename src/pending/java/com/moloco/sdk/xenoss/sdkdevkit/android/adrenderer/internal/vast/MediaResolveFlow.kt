/*
 * Resolves each VAST media file from upstream to a local file through the loader's media cache and
 * forwards the pair downstream. With useCache false it downloads the whole file, and with useCache
 * true it streams the file under cacheKey. A failed result emits nothing and instead stores a
 * mapped error in the shared errorHolder, which the caller reads after collection.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFile as CachedMediaFile
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MediaResolveFlow(
    val downstream: FlowCollector<Pair<MediaFile, File>>,
    private val useCache: Boolean,
    private val loader: VastAdLoader,
    private val cacheKey: String,
    private val errorHolder: Ref.ObjectRef<Any?>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Upstream must emit only MediaFile items; any other value fails this cast with a
        // ClassCastException.
        val mediaFile = value as MediaFile
        var cachedMediaFile: Pair<MediaFile, File>? = null

        if (!useCache) {
            // The download runs on the IO dispatcher, and this call suspends until it returns
            // either a cached file or a failure result.
            val result = withContext(Dispatchers.IO) { loader.mediaCache.downloadMedia(mediaFile.url) }
            when (result) {
                is CachedMediaFile -> {
                    cachedMediaFile = Pair(mediaFile, result.file)
                }
                is MediaResult -> {
                    errorHolder.element = mapMediaResultToError(result)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            val result =
                withContext(Dispatchers.IO) {
                    loader.mediaCache.streamMedia(mediaUri = mediaFile.url, cacheKey = cacheKey)
                }
            // Both in-progress and complete streams are forwarded, so downstream may receive a
            // file that is still being written.
            when (result) {
                is StreamInProgress -> cachedMediaFile = Pair(mediaFile, result.file)
                is StreamComplete -> cachedMediaFile = Pair(mediaFile, result.file)
                is StreamError -> errorHolder.element = mapMediaResultToError(result.mediaResult)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Null here means an error was recorded, so at most one pair goes downstream for each
        // input.
        cachedMediaFile?.let { downstream.emit(it) }
    }
}
