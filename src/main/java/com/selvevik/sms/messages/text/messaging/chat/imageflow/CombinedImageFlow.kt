package com.selvevik.sms.messages.text.messaging.chat.imageflow

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import com.selvevik.sms.messages.text.messaging.chat.material.MultiCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CombinedImageFlow(
    private val size: Size,
    private val context: Context,
    private val imageUrl: String,
    private val flow: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** The body that ThumbnailLoader launches. */
    override suspend fun invoke(p1: CoroutineScope) = run()


    suspend fun run() {
        // This bound reference builds a new ResizedBitmapFlow, so each collection issues its own
        // Glide request for this size and URL.
        val resizedBitmapFlow = ResizedBitmapFlow(size, context, imageUrl)::collect
        // The upstream collect blocks on Glide's get(), so the chain is given Dispatchers.IO.
        // A failed load hands the callback (null, error) instead of a bitmap.
        @Suppress("UNCHECKED_CAST")
        flow<Bitmap> { resizedBitmapFlow(this) }
            .flowOn(Dispatchers.IO).catch { (flow as Function2<Any?, Any?, Any?>).invoke(null, it) }.collect(
                MultiCollector(
                    flow,
                    6
                )
            )

    }
}
