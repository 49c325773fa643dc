package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.PackageNameBlock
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

    /**
     * Removes the saved (bookmarked) news item with this hashId; the topic reel's bookmark toggle
     * calls it. The DAO's deleteByHashId only looks the row up, so the delete statement runs here
     * (PackageNameBlock kind 3, as NewsItemDao.deleteById hands it to Room).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteByHashId(hashId: String) {
        performSuspending(newsDatabase, false, true, PackageNameBlock(hashId, 3) as (SQLiteConnection) -> Any?)
    }
}
