/*
 * Removes the entry at position from a details fragment's bookmark list. It deletes the item
 * through the DAO, drops it from the list and the adapter, then shows the empty overlay or rebinds
 * the pager.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao

internal suspend fun RemoveBookmarkAction(
    fragment: TopicDetailsFragment,
    position: Int,
    repository: NewsItemDao?
) {
    // Lists for other categories are left unchanged.
    if (fragment.currentCategory != "bookmark") return

    val item = fragment.reelList[position]
    repository?.deleteByHashId(item._id ?: "")

    fragment.reelList.removeAt(position)
    fragment.newsReelAdapter?.removeFragment(position)

    if (fragment.reelList.isEmpty()) {
        TopicDetailsFragment.getBinding()?.pager?.visibility = View.GONE
        TopicDetailsFragment.getBinding()?.overlayLayout?.visibility = View.VISIBLE
    } else {
        TopicDetailsFragment.getBinding()?.pager?.let {
            it.adapter = fragment.newsReelAdapter
            // The page is clamped to the new last index; for example, removing position 3 from
            // four items leaves size 3, so page 2 is shown.
            it.setCurrentItem(if (position > fragment.reelList.size - 1) fragment.reelList.size - 1 else position,
                false)
        }
    }
}
