/*
 * Checks whether the current reel's id is bookmarked, then launches BookmarkToggleCoroutine with
 * that result on the app's main scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun ReelBookmarkCheck(fragment: TopicReelFragment) {
    val docId = fragment.reelData?._id ?: ""
    val isBookmarked = fragment.reelViewModel.hasNews(docId)
    AppScopes.getMainScope().launch {
        (BookmarkToggleCoroutine(fragment, isBookmarked, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
