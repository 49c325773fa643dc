/*
 * Acts as the predicate that first() applies to each stream status. It logs byte progress for
 * in-progress statuses and returns true only for StreamComplete or StreamError, which ends the
 * wait. The status reaches invokeSuspend through create, which stores it in value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.Unit
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamSource

internal class StreamStatusLogger(
    private val owner: VastAdLoader,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2,
    completion
), Function2<StreamSource, Continuation<Boolean>, Any?> {
    /**
     * Holds the status under test; invokeSuspend casts it to StreamSource, so create must set it
     * first.
     */
    var value: Any? = null
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = StreamStatusLogger(
        owner = owner,
        completion = completion as Continuation<Any?>
    ).apply {
        this.value = value
    }

    /**
     * Runs the whole check in one step on a fresh copy, so each status is tested independently.
     */
    override fun invoke(
        value: StreamSource,
        value1: Continuation<Boolean>
    ): Any? {
        return (
            create(
                value = value,
                completion = value1 as Continuation<*>
            ) as StreamStatusLogger
            ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any): Any? {
        val streamValue = this.value as StreamSource
        if (streamValue is StreamInProgress) {
            // Log download progress while the stream is still running.
            MolocoLogger.info(
                "VastAdLoaderImpl",
                "Stream status: ${streamValue.progress.downloaded}/${streamValue.progress.total} bytes downloaded"
            )
        }
        // For example, StreamInProgress yields false and first() keeps waiting, while
        // StreamComplete or StreamError yields true.
        return streamValue is StreamComplete || streamValue is StreamError
    }
}
