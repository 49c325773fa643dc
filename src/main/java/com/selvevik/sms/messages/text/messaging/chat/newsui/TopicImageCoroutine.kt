/*
 * Fetches a topic bitmap on the IO dispatcher and sets it on the holder's image view in the
 * collecting coroutine.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui

import android.graphics.Bitmap
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun TextImageViewHolder.loadTopicImage(topicAdapter: TopicAdapter, item: TopicItem) {
    try {
        flow<Bitmap> {
            loadBitmap(topicAdapter, item)
        }.flowOn(Dispatchers.IO).collect {
            imageView.setImageBitmap(it)
        }
    } catch (e: Exception) {
        imageView.setImageResource(R.drawable.image_loading_albums)
    }
}
