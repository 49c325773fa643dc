/*
 * Looks up whether the current reel is bookmarked, then applies that state on the main scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

suspend fun ReelFragment.reelBookmarkCheck() {
    val bookmarkState = reelViewModel.hasNews(reelData?._id ?: "")
    AppScopes.getMainScope().launch {
        updateBookmarkState(bookmarkState)
    }
}
