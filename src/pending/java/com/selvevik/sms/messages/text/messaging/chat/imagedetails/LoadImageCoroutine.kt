package com.selvevik.sms.messages.text.messaging.chat.imagedetails

import com.selvevik.sms.messages.text.messaging.chat.collectors.ActivityFlowCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity
import com.selvevik.sms.messages.text.messaging.chat.oOOoOOO0.DxDJysLV5r
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Exceptions inside the flow are printed by catch and not rethrown. The outer try only logs
 * exceptions that catch does not cover, such as ones thrown while collecting.
 */
suspend fun ImageDetailsActivity.loadImage(fullResImageUrl: String) {
    try {

        FETCH_IMAGE_FLOW(fullResImageUrl)
            .flowOn(DxDJysLV5r.OooOo0)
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
