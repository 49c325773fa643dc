package com.selvevik.sms.messages.text.messaging.chat.imageflow

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector
import com.bumptech.glide.request.RequestOptions

class ResizedBitmapFlow(
    private val size: Size,
    private val context: Context,
    private val imageUrl: String
) {
    /**
     * Each call starts one new Glide request and emits at most one bitmap.
     */
    suspend fun collect(collector: FlowCollector<Bitmap>) {
        // Scaled to fit inside the size (Glide's FIT_CENTER strategy with its FitCenter transform).
        val requestOptions = RequestOptions().fitCenter().override(size.width, size.height)

        // Int.MIN_VALUE for width and height keeps the bitmap at its original size
        val bitmapFuture = Glide.with(context).asBitmap().apply(requestOptions)
            .load(imageUrl)
            .submit(
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )

        // get() blocks this thread until Glide finishes. A failed load throws instead of emitting,
        // and a null result fails the !! check.
        collector.emit(bitmapFuture.get()!!)
    }
}
