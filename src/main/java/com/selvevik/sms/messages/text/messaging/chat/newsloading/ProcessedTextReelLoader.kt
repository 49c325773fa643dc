/*
 * Stores a ProcessedText through the ReelViewModel's news DAO, suspending the caller until the
 * DAO's insert call returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel

suspend fun ReelViewModel.loadProcessedText(text: ProcessedText) {
    newsDatabase.getNewsDao().insertNewsItem(text)
}
