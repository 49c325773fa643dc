/*
 * Loads a topic's image at full size through Glide and emits it into the surrounding flow.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Bitmap>.loadBitmap(topicAdapter: TopicAdapter, item: TopicItem) {
    // get() blocks until the load finishes or throws, so callers must collect this on a background
    // dispatcher.
    val bitmap = Glide.with(topicAdapter.activity.applicationContext)
        .asBitmap()
        .load(item.imageUrl)
        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .get()
    emit(bitmap!!)
}
