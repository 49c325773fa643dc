/*
 * Toggles a reel's bookmark. The stored state is read from the view model, not from the reel's own
 * flag. The reel's flag and the selected state of two views are then flipped. The record is
 * inserted or deleted on the view model scope, an analytics event is logged and a toast is shown.
 * BookmarkToggleJob wraps this toggle as a suspend function taking a CoroutineScope so it can be
 * launched as a coroutine body, and it ignores both the scope and the continuation.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding.ListItemBinding
import com.selvevik.sms.messages.text.messaging.chat.listeners5.RemoveBookmarkCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils

suspend fun ReelFragment.bookmarkToggle(binding: ListItemBinding) {
    // With no reel loaded, nothing changes. A missing id falls back to an empty string for the
    // lookup.
    val reelData = reelData ?: return
    val isBookmarked = reelViewModel.hasNews(reelData._id ?: "")

    // The database lookup decides the direction, so a stale isBookMarked flag on the reel cannot
    // send the toggle the wrong way.
    if (!isBookmarked) {
        reelData?.isBookMarked = true
        binding.avatarImage.isSelected = true
        binding.nameText.isSelected = true

        val viewModel = reelViewModel
        val bookmarkData = reelData!!
        // The insert is launched without being awaited, so the toast and analytics event may run
        // before it completes.
        viewModel.viewModelScope.launch { viewModel.newsDatabase.getNewsDao().insertNewsItem(bookmarkData) }

        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.news_bookmarked))

        AppUtils.logAnalyticsEvent(null,"news_bookmark_add")
    } else {
        AppUtils.logAnalyticsEvent(null,"news_bookmark_remove")

        reelData?.isBookMarked = false
        binding.avatarImage.isSelected = false
        binding.nameText.isSelected = false
        val viewModel = reelViewModel
        val reelId = reelData?._id ?: ""
        viewModel.viewModelScope.launch { viewModel.deleteByHashId(reelId) }
        // Remove the bookmark from the hosting news activity, if there is one
        currentActivity?.run {
            // The position is read from the fragment before launching, because inside run the
            // receiver is the activity.
            val itemPosition = this@bookmarkToggle.position
            val newsItemDao = newsViewModel.newsDatabase.getNewsDao()
            lifecycleScope.launch {
                RemoveBookmarkCoroutine(this@run, itemPosition, newsItemDao)
            }
        }

        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.bookmark_removed))
    }
}

/** The coroutine body that Java launches as `new BookmarkToggleJob(...)`: runs bookmarkToggle. */
class BookmarkToggleJob(
    private val fragment: ReelFragment,
    private val binding: ListItemBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.bookmarkToggle(binding)
}
