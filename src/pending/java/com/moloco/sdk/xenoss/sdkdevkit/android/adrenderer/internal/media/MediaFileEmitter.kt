/*
 * Wraps an already cached media file so a flow collector receives it as one completed
 * StreamSource, with no progress values emitted before it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamSource
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Emits a cached media file as a StreamSource.
 */
class MediaFileEmitter(private val file: File) {
    suspend fun emitTo(collector: FlowCollector<StreamSource>) {
        collector.emit(StreamComplete(file))
    }
}
