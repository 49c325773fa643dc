/*
 * Toggles the bookmark of the reel shown in a TopicReelFragment. It asks the view model whether
 * the reel's id is stored, then flips the in-memory flag and the selected state of two views,
 * saves or deletes the item in the view model's scope, and shows a toast. When it removes a
 * bookmark, it also hands off to RemoveBookmarkAction on the current details fragment so the
 * bookmark list can drop the entry. The class below wraps the suspend function as a suspend
 * lambda, so it can be launched as a coroutine body.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding.ProfileItemBinding
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils as ToastUtils
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BookmarkToggleAction(fragment: TopicReelFragment, views: ProfileItemBinding) {
    // Without reel data there is nothing to toggle, so it returns before any query or UI change.
    if (fragment.reelData == null) return
    // A reel with no id is looked up under the empty string.
    val isBookmarked = fragment.reelViewModel.hasNews(fragment.reelData?._id ?: "")

    if (!isBookmarked) {
        AppUtils.logAnalyticsEvent(null, "news_bookmark_add")

        fragment.reelData?.isBookMarked = true
        views.avatarImage.isSelected = true
        views.nameText.isSelected = true

        // The reference is captured before launching, so the insert uses this item even if
        // reelData is reassigned before the coroutine runs.
        val item = fragment.reelData!!
        fragment.reelViewModel.viewModelScope.launch {
            fragment.reelViewModel.newsDatabase.getNewsDao().insertNewsItem(item)
        }

        ToastUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.news_bookmarked))

    } else {
        AppUtils.logAnalyticsEvent(null, "news_bookmark_remove")

        fragment.reelData?.isBookMarked = false
        views.avatarImage.isSelected = false
        views.nameText.isSelected = false

        val hashId = fragment.reelData?._id ?: ""
        fragment.reelViewModel.viewModelScope.launch {
            fragment.reelViewModel.deleteByHashId(hashId)
        }

        // This runs only when a current details fragment exists; the reel fragment's position is
        // used as the index into that fragment's list.
        fragment.getCurrentFragment()?.let { currentFragment ->
            val position = fragment.position
            val repository: NewsItemDao? =
                currentFragment.topicViewModel.newsDatabase?.newsDao

            currentFragment.lifecycleScope.launch {
                RemoveBookmarkAction(currentFragment, position, repository)
            }
        }

        ToastUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.bookmark_removed))
    }
}

/** The coroutine body that Java launches as `new BookmarkToggleAction(...)`: runs the function of the same name. */
class BookmarkToggleAction(
    private val fragment: TopicReelFragment,
    private val views: ProfileItemBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call just delegates to the top-level function.
     */
    override suspend fun invoke(p1: CoroutineScope) = BookmarkToggleAction(fragment, views)
}
