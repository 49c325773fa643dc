/*
 * Loads the image off the main thread and passes the bitmap to a collector built from the activity
 * and the value 3. Upstream errors stop at catch, so the outer try sees failures thrown by the
 * collector.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagedetails

import com.selvevik.sms.messages.text.messaging.chat.material.MultiCollector as ActivityFlowCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity
import kotlinx.coroutines.Dispatchers
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun ImageDetailsActivity.loadImage(fullResImageUrl: String) {
    try {

        // flowOn runs the blocking Glide get() on IO, while collection stays in the caller's
        // context.
        FETCH_IMAGE_FLOW(fullResImageUrl)
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                exception.printStackTrace()
            }
            .collect(
                ActivityFlowCollector(this@loadImage, 3)
            )
    } catch (e: Exception) {
        UiUtils.log("Exception while loading image: ", e.message, "TAG")
    }
}
