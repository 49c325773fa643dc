package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel

import androidx.lifecycle.ViewModel
import com.selrabex.systemlauncher.databases.AppsDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReelViewModel @Inject constructor(val newsDatabase: AppsDatabase) : ViewModel() {

    /**
     * True when the DAO call returns a non-null result for this hashId; must be called from a
     * coroutine.
     */
    suspend fun hasNews(hashId: String): Boolean {
        return newsDatabase.getNewsDao().deleteByHashId(hashId) != null
    }

    /** Removes the saved (bookmarked) news item with this hashId; the topic reel's bookmark toggle calls it. */
    suspend fun deleteByHashId(hashId: String) {
        newsDatabase.getNewsDao().deleteByHashId(hashId)
    }
}
