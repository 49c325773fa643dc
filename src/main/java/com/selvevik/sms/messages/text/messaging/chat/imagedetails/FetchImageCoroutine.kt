/*
 * Wraps a blocking Glide load of one URL in a cold flow that emits the full-size bitmap once.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagedetails

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity
import kotlinx.coroutines.flow.flow

fun ImageDetailsActivity.FETCH_IMAGE_FLOW(fullResImageUrl: String) = flow {
    // get() blocks until decoding ends or throws, so collection belongs off the main thread.
    val bitmap = Glide.with(this@FETCH_IMAGE_FLOW)
        .asBitmap()
        .load(fullResImageUrl)
        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .get()
    emit(bitmap)
}
