package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import android.view.View

import com.selvevik.sms.messages.text.messaging.chat.newsui.ReelPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText

/**
 * Defines operations that change the contents of pager
 * with its adapter [ReelPagerAdapter].
 */
class ReelPagerUpdater(
    private val source: NewsItemDao?,
    private val currentFragment: NewsReelFragment
) {
    /**
     * Shows the items from source in a newly built adapter. A null source or an empty list shows
     * the no-result message instead.
     */
    suspend fun update() {
        val newsReelItemList: List<ProcessedText>? =
            source?.getNewsItems()
        val binding = currentFragment.binding ?: return
        val noNewsResultMessage = binding.noNewsResult
        val pager = binding.viewPager

        fun showEmptyAdapter() {
            pager.visibility = View.GONE
            noNewsResultMessage.visibility = View.VISIBLE
        }

        if (!newsReelItemList.isNullOrEmpty()) {
            pager.visibility = View.VISIBLE
            noNewsResultMessage.visibility = View.GONE
            // Earlier items are dropped first, so reelItems holds only this batch, as the new
            // adapter does.
            currentFragment.reelList?.clear()
            currentFragment.reelList?.addAll(newsReelItemList)
            // The old adapter drops its pages and is notified before it is replaced.
            currentFragment.newsReelAdapter?.clear()
            currentFragment.newsReelAdapter?.notifyDataSetChanged()
            currentFragment.newsReelAdapter = ReelPagerAdapter(
                currentFragment.childFragmentManager,
                currentFragment.binding!!.viewPager,
                currentFragment.requireActivity()
            )
            currentFragment.newsReelAdapter?.clear()
            newsReelItemList.forEach {
                currentFragment.newsReelAdapter?.addFragment(ReelFragment(), it, false)
            }
            // Index 0 comes from reelItems, which holds the first item of this batch.
            // "about:blank" is used when that value is null.
            currentFragment.newsViewModel.setCurrentURL(
                currentFragment.reelList?.get(0)?.sourceUrl ?: "about:blank"
            )
            val shimmerLayout = binding.shimmerLayout
            val reelItems = currentFragment.reelList
            if (reelItems != null && reelItems.size == 0) {
                with(binding) {
                    noNewsLayout.visibility = View.VISIBLE
                    shimmerLayout.visibility = View.GONE
                    loaderView.visibility = View.GONE
                    noNewsImage.visibility = View.VISIBLE
                    noNewsMessage.text = "Seems like there's no news so far!"
                    shimmerLayout.stopShimmer()
                }
            } else {
                shimmerLayout.visibility = View.GONE
                pager.visibility = View.VISIBLE
                pager.adapter = currentFragment.newsReelAdapter
                currentFragment.newsReelAdapter?.notifyDataSetChanged()
            }
        } else {
            showEmptyAdapter()
        }
    }
}

/** Fills the reel from the bookmarked news that source holds (the bookmark tab). */
suspend fun getReelPagerUpdater(source: NewsItemDao?, currentFragment: NewsReelFragment) {
    ReelPagerUpdater(source, currentFragment).update()
}
