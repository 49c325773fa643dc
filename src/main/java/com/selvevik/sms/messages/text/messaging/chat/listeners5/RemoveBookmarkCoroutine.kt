/*
 * Removes the bookmarked news item shown at a pager position. It deletes the item's row through
 * the DAO and drops it from the activity's item list and from the pager adapter. It then refreshes
 * the pager or, when nothing is left, hides the pager and shows the ad container. It acts only
 * when the screen was opened from bookmarks.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity

/**
 * Extension function to handle bookmark removal from coroutines
 */
suspend fun MainNewsActivity.RemoveBookmarkCoroutine(activity: MainNewsActivity, pagerPosition: Int, repository: NewsItemDao) {
        if (activity.getOpenedFrom() == "bookmark") {
            if (activity.getNewsItems() == null) return
            // Out-of-range positions, including -1, are ignored, so removeAt below cannot throw.
            if (pagerPosition >= 0 && pagerPosition < activity.getNewsItems()!!.size) {
                val currentNews = activity.getNewsItems()?.get(pagerPosition) ?: return

                val safeId = currentNews._id ?: ""
                repository.deleteByHashId(safeId)

                // The list and the adapter are trimmed at the same index, so item and fragment
                // positions stay aligned.
                activity.getNewsItems()?.removeAt(pagerPosition)
                activity.getAdapter()?.removeFragment(pagerPosition)

                if (activity.getNewsItems()?.isNotEmpty() == true) {
                    activity.getBinding().pager.let {
                        // The adapter is set again to rebuild the pages, and the position is
                        // clamped. For example, deleting index 4 of 5 leaves 4 items and moves to
                        // index 3.
                        it.setAdapter(activity.getAdapter())
                        it.setCurrentItem(
                            pagerPosition.coerceAtMost(activity.getNewsItems()!!.size - 1),
                            false
                        )
                    }
                } else {
                    activity.getBinding().pager.visibility = View.GONE
                    activity.getBinding().adContainer.visibility = View.VISIBLE
                }
            }
        }
}
