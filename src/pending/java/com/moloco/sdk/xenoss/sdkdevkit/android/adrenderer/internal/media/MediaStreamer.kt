/*
 * Resolves a media URL to a StreamSource by checking shared MediaCache state under a per-URL
 * mutex. A download already in flight yields its current source, and a file already on disk yields
 * a completed source. Otherwise the URL is marked as downloading and a download is launched on the
 * cache's scope. The locks, controllers and downloading collections are keyed by URL, so streamers
 * given the same cache see each other's downloads.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.internal.ErrorHolder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.android_context.UrlUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.NullStreamSource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

/**
 * Streams and caches media files. Handles media download and returns progress, duplicate requests, or cached files for playback.
 */
class MediaStreamer(
    private val mediaUrl: String,
    private val mediaCache: MediaCache,
    private val fileKey: String
) {
    /**
     * Returns a StreamSource for the given media URL.
     * Downloads and caches the file if needed.
     */
    suspend fun stream(): StreamSource {
        val url = mediaUrl
        MolocoLogger.info("MediaCacheRepository","Streaming media for: $url")

        // An empty URL is rejected before any lock or cache entry is created for it.
        if (url.isEmpty()) {
            return StreamError(MediaErrorType.EMPTY_URL)
        }

        // One mutex per URL serializes the check-then-start steps below, so two callers for one
        // URL cannot both start a download.
        val mutex = mediaCache.locks.getOrPut(url) { Mutex() }
        mutex.withLock {
            val cacheDirResult = mediaCache.cacheDir()
            if (cacheDirResult is ErrorHolder) {
                return cacheDirResult.value
            }

            val cacheDir = (cacheDirResult as ValueHolder).value
            val targetFile = File(cacheDir, UrlUtils.fileNameFor(url))
            MolocoLogger.info("MediaCacheRepository","Going to download the media file to location: ${targetFile.absolutePath}")

            val existingStreamController = mediaCache.controllers[url]
            val isDownloading = mediaCache.downloading.contains(url)

            // Because this check comes before the disk check, a target file that exists while its
            // URL is still marked as downloading is reported as in progress, not complete.
            if (isDownloading) {
                MolocoLogger.info("MediaCacheRepository","Media file is already being downloaded, so returning in progress status for url: $url")
                // If no controller is registered yet, a new in-progress source is returned
                // instead.
                return existingStreamController?.source ?: StreamInProgress(targetFile, NullStreamSource)
            }

            if (mediaCache.fileManager.exists(targetFile)) {
                return StreamComplete(targetFile)
            }

            MolocoLogger.info("MediaCacheRepository","Media file needs to be downloaded: $url")
            // The URL is marked while the lock is still held, so later callers take the
            // in-progress branch.
            mediaCache.downloading.add(url)

            val controller = mediaCache.controllers.getOrPut(url) {
                StreamController(StreamInProgress(targetFile, NullStreamSource))
            }

            // The download runs in the background; callers follow its progress through the controller's source.
            mediaCache.scope.launch {
                downloadMedia(mediaCache, url, targetFile, fileKey, controller)
            }
            // This returns right after the launch, usually still in progress, and the download
            // continues after the lock is released.
            return controller.source
        }
    }
}
