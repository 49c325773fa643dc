/*
 * Deletes the stored news item whose hash id equals the given reel id, through the ReelViewModel's
 * news DAO.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel

suspend fun ReelViewModel.loadReel( reelId : String) {
    newsDatabase.getNewsDao().deleteByHashId(reelId)
}
