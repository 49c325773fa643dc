package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import com.selvevik.sms.messages.text.messaging.chat.indicator.PageIndicator
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

/**
 * Page change listener that forwards scrolling to a [PageIndicator]
 * or, for a [NewsReelFragment], updates the selected [ReelFragment]
 * and fetches more news items.
 */
class ReelPageListener(private val any: Any, private val apiTask: Int) : OnPageChangeListener {
    /**
     * Function invoked when the onPageScrollStateChanged() method is called.
     *
     * @param state The state being changed to.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     * Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // apiTask other than 0 requires any to be a PageIndicator, or the cast throws. The offset
        // is passed before the position.
        when (apiTask) {
            0 -> {}
            else -> (any as PageIndicator)
                .onPageScrolled(positionOffset, position)
        }
    }

    /**
     * This method will be invoked when current page changes
     *
     * @param position
     */
    override fun onPageSelected(position: Int) {
        // Only apiTask 0 reacts, and any must then be a NewsReelFragment. Nothing happens while
        // its reelAdapter is null.
        when (apiTask) {
            0 -> {
                val newsFragment = (any as NewsReelFragment)
                if (newsFragment.reelAdapter != null) {
                    // Throws if the adapter holds no page at this position.
                    val selectedReelFragment =
                        newsFragment.reelAdapter!!
                            .getFragments()[position] as ReelFragment
                    if (position == 0) {
                        newsFragment.newsViewModel.getFirstPageLiveData()?.value = true
                    }
                    // With 10 items, selecting position 8 triggers a fetch, unless the category is
                    // "bookmark".
                    if (newsFragment.reelItems != null) {
                        // Fetch more news when the second-to-last item is selected.
                        if (position == newsFragment.reelItems!!.size - 2 &&
                            newsFragment.category != "bookmark"
                        ) {
                            val countryCode =
                                AppPreferences(
                                    newsFragment.requireContext()
                                ).getStringOrEmpty(
                                    "localeCountryCode"
                                )
                            // With no stored localeCountryCode, no fetch is made.
                            countryCode?.let {
                                newsFragment.newsViewModel.fetchNews(
                                    newsFragment.category,
                                    it,
                                    newsFragment.networkListener
                                )
                            }
                        }
                    }
                    // reelItems can be shorter than the adapter's page list. An out-of-range
                    // position leaves the previous source URL unchanged.
                    try {
                        newsFragment.newsViewModel.setSourceUrl(
                            newsFragment.reelItems?.get(position)?.sourceUrl ?: "about:blank"
                        )
                    } catch (ignored: IndexOutOfBoundsException) {
                    }
                    newsFragment.setCurrentPage(position)
                    with(newsFragment.requireActivity() as NewsActivity) {
                        // Swiping on the activity's pager is switched back on each time a reel
                        // page is selected.
                        this.binding?.viewPager?.isUserInputEnabled = true
                    }
                    selectedReelFragment.onReelSelected(position)
                }
            }
            else -> {}
        }
    }

    private fun ignorePage(position: Int) {
        // Do nothing
    }

    private fun ignoreScroll(positionOffset: Float, positionOffsetPixels: Int, position: Int) {
        // Do nothing
    }

    private fun ignoreState(state: Int) {
        // Do nothing
    }

    private fun ignoreCount(count: Int) {
        // Do nothing
    }
}
