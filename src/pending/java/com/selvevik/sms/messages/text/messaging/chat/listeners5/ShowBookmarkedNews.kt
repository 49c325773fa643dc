/*
 * Fills the bookmark screen from the DAO. Every stored item is flagged as bookmarked, appended to
 * the activity's news list and given its own ReelFragment in a newly created pager adapter. The
 * first item's source URL becomes the view model's current URL. With no stored items, the pager is
 * hidden and the frame and ad containers are shown instead.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.topics.NewsReelPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity

/**
 * Extension function to handle showing bookmarked news
 */
suspend fun MainNewsActivity.showBookmarkedNews(repository: NewsItemDao, activity: MainNewsActivity) {
        val bookmarked = repository.getNewsItems()
        // Items loaded from storage are marked as bookmarked before they are handed to the list
        // and the fragments below.
        bookmarked.forEach { it.isBookMarked = true }
        val b = activity.getBinding()
        val hasBookmarks = bookmarked.isNotEmpty()
        // adCont is bound to frameContainer and recycler to adContainer, and the branches below
        // toggle them by these local names.
        val adCont = b.frameContainer
        val recycler = b.adContainer
        val pager = b.pager
        if (hasBookmarks) {
            pager.visibility = View.VISIBLE
            recycler.visibility = View.GONE
            activity.getNewsItems()?.addAll(bookmarked)
            activity.setPagerAdapter(NewsReelPagerAdapter(activity, activity))
            // One ReelFragment is added for each bookmarked item, in the order the DAO returned
            // them.
            bookmarked.forEach { activity.getAdapter()?.addFragment(ReelFragment(), it, false) }
            // Falls back to about:blank when the list is null or its first entry has no sourceUrl.
            activity.getNewsViewModel().setCurrentURL(activity.getNewsItems()?.get(0)?.sourceUrl ?: "about:blank")
            if (activity.getNewsItems()?.isEmpty() == true) {
                b.contentRow.visibility = View.VISIBLE
                b.shimmerView.visibility = View.GONE
                b.header.visibility = View.VISIBLE
                adCont.visibility = View.VISIBLE
                b.shimmerView.startShimmer()
            } else {
                // Hides the placeholders, attaches the filled adapter to the pager and tells it to
                // redraw.
                b.shimmerView.visibility = View.GONE
                b.adContainer.visibility = View.GONE
                b.contentRow.visibility = View.GONE
                b.row1.visibility = View.GONE
                pager.visibility = View.VISIBLE
                pager.adapter = activity.getAdapter()
                activity.getAdapter()?.notifyDataSetChanged()
            }
        } else {
            pager.visibility = View.GONE
            recycler.visibility = View.VISIBLE
            adCont.visibility = View.VISIBLE
        }
}
