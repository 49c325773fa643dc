package com.selvevik.sms.messages.text.messaging.chat.imageflow

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector
import com.selvevik.sms.messages.text.messaging.chat.imagerequest.ImageRequestBuilder
import com.selvevik.sms.messages.text.messaging.chat.o00Ooooo.OooOO0O
import com.selvevik.sms.messages.text.messaging.chat.o00Ooooo.OooOOo

class ResizedBitmapFlow(
    private val size: Size,
    private val context: Context,
    private val imageUrl: String
) {
    /**
     * Each call starts one new Glide request and emits at most one bitmap.
     */
    suspend fun collect(collector: FlowCollector<Bitmap>) {
        val requestOptions = ImageRequestBuilder().withOptions(
            OooOO0O.HISPj7KHQ7,
            OooOOo(),
            true
        ).override(size.width, size.height)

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
