/*
 * Sends ViewPager2 page events to one of several screens, picking the behaviour from the integer
 * pageType and casting target to the class that type expects. onPageSelected handles types 0, 3,
 * 4, 5 and 6, onPageScrolled handles 1 and 7, and onPageScrollStateChanged handles 0, 1 and 2; any
 * other value does nothing. If pageType and the real class of target do not match, the first event
 * throws ClassCastException. The reel types follow one pattern: load the next page near the end,
 * send the selected item's source url to a view model, then switch ad display and swipe input.
 */
package com.selvevik.sms.messages.text.messaging.chat.pagecallbacks

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.pages.AppLauncherPager
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity
import com.selvevik.sms.messages.text.messaging.chat.pagelisteners.OnPageChangeListener
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment
import com.selvevik.sms.messages.text.messaging.chat.reelhelpers.ReelHelper
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.dispatch4.RunnableDispatcher
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicReelFragment
import kotlinx.coroutines.launch

/**
 * Page change callback shared by several pagers; [pageType] tells which kind of screen [target] is.
 */
class PageChangeDispatcher(
    val target: Any,
    val pageType: Int
) : OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (pageType) {
            // Type 0 turns off user input on every selection, and again on every scroll state
            // change below, so nothing here turns it back on.
            0 -> (target as PagerHost).setInputEnabled(false)
            3 -> {
                val fragment = target as TopicDetailsFragment
                // Selecting the same page again is ignored. lastPageSelected is only updated
                // further down, after the pagination and url steps have run.
                if (fragment.lastPageSelected == position) return
                Log.e("TAG", "onPageSelected: $position")
                if (fragment.newsReelAdapter != null) {
                    // The cast requires the adapter's fragment at this position to be a
                    // TopicReelFragment.
                    val topicReel = fragment.newsReelAdapter!!.getFragments()[position] as TopicReelFragment
                    // Prefetch two from the end: with 10 reels, selecting position 8 asks for the
                    // next page. The bookmark category never paginates.
                    if (position == fragment.reelList.size - 2 && fragment.currentCategory != "bookmark") {
                        // A missing stored country code becomes an empty string before it reaches
                        // loadNextPage.
                        val countryCode =
                            AppPreferences(fragment.requireContext()).getStringOrEmpty("localeCountryCode")
                        fragment.topicViewModel.loadNextPage(fragment.currentCategory, countryCode ?: "", TopicDetailsFragment.getCountryCode(fragment))
                    }
                    try {
                        val viewModel = fragment.topicViewModel
                        val sourceUrl = fragment.reelList[position].sourceUrl
                        // An item with no sourceUrl sends about:blank. A position past reelList is
                        // only logged, and the method carries on.
                        viewModel.setCurrentURL(sourceUrl ?: "about:blank")
                    } catch (e: IndexOutOfBoundsException) {
                        Log.e("TopicDetails", "onPageSelected: Error $e")
                    }
                    fragment.lastPageSelected = position
                    // The ad and input steps run only while the fragment is attached to an
                    // activity and AppUtils reports it as active.
                    if (fragment.newsReelAdapter != null && fragment.activity != null &&
                        AppUtils.isFragmentActive(fragment)
                    ) {
                        // An ad page shows its full-screen ad and stops swiping on the
                        // TopicActivity pager. Any other page turns swiping back on and clears the
                        // ad views.
                        if (fragment.newsReelAdapter!!.getDataList()[position].isAd == "AD") {
                            Log.e("zTAG", "onPageSelected: showingAd=$position")
                            topicReel.showFullScreenAd()
                            (fragment.requireActivity() as TopicActivity).binding.pager.isUserInputEnabled = false
                        } else {
                            Log.e("zTAG", "onPageSelected: hidingAd=$position")
                            (fragment.requireActivity() as TopicActivity).binding.pager.isUserInputEnabled = true
                            topicReel.resetAdViews()
                        }
                        // onReelShown runs for ad and non-ad pages alike.
                        topicReel.onReelShown(position)
                    }
                }
            }
            4 -> {
                val activity = target as MainNewsActivity
                // This does nothing when the page is already current or the adapter is null, so
                // each change of page is handled once.
                if (activity.currentPosition != position && activity.reelAdapter != null) {
                    val reelFragment = activity.reelAdapter!!.fragments[position] as ReelFragment
                    if (activity.reelAdapter!!.fragments[position] is ReelFragment) {
                        ReelHelper.onReelShown(activity)
                    }
                    if (activity.newsList != null) {
                        // This uses the same two-from-the-end rule as type 3, but here the page to
                        // load comes from activity.nextPage.
                        if (position == activity.newsList!!.size - 2 && activity.category != "bookmark") {
                            val countryCode = activity.countryCode
                            activity.viewModel.loadNews(activity.category, countryCode, activity.nextPage)
                        }
                    }
                    try {
                        val viewModel = activity.viewModel
                        // A null newsList sends about:blank. An index past the list is caught and
                        // leaves the url as it was.
                        viewModel.updateSourceUrl(
                            activity.newsList?.get(position)?.sourceUrl ?: "about:blank"
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        // position outside the loaded list: keep the current url
                    }
                    // currentPosition is set before the ad check, so a repeated event for this
                    // page returns early at the guard above.
                    activity.currentPosition = position
                    // Ad pages load the full ad and hide the top bar, and other pages show the bar
                    // again.
                    if (activity.reelAdapter!!.items[position].isAd == "AD") {
                        reelFragment.loadNewsFullAd()
                        activity.binding.topBar.visibility = View.GONE
                    } else {
                        activity.binding.topBar.visibility = View.VISIBLE
                    }
                    reelFragment.onReelSelected(position)
                }
            }
            5 -> {
                val activity = target as MMSMediaMsgActivity
                // onMediaPageSelected runs in a coroutine on the AppScopes main scope, while
                // selectedPosition is set directly below.
                AppScopes.getMainScope().launch {
                    activity.onMediaPageSelected(position)
                }
                activity.selectedPosition = position
                AppLog.d("onPageSelected " + activity.selectedPosition)
            }
            6 -> {
                val pager = target as AppLauncherPager
                val pagerAdapter = pager.pagerAdapter
                if (pagerAdapter != null) {
                    // The listener gets the new position and the total page count. Nothing is
                    // reported while the pager has no adapter.
                    val pageCount = pagerAdapter.getPageCount()
                    pager.onPageChangeListener?.invoke(position, pageCount)
                }
            }
            else -> null
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (pageType) {
            1 -> {
                val activity = target as NewsActivity
                // In category mode the extra-page flag is true only while position 0 is the page
                // being scrolled from. Outside that mode, every scroll frame sets topicNews to
                // false.
                if (activity.newViewModel.fromCategory) {
                    if (position == 0) {
                        activity.newViewModel.setOpeningExtraPage(true)
                    } else {
                        activity.newViewModel.setOpeningExtraPage(false)
                    }
                } else {
                    activity.newViewModel.topicNews.value = false
                }
            }
            // The offset is passed first and the position second, the reverse of this callback's
            // own order.
            7 -> (target as OnPageChangeListener).onOffsetUpdated(positionOffset, position)
            else -> null
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (pageType) {
            0 -> (target as PagerHost).setInputEnabled(false)
            1 -> {
                val activity = target as NewsActivity
                val binding = activity.binding
                // state 0: the pager is idle
                if (binding != null && state == 0) {
                    // Coming to rest on page 0 leaves category mode, resets the tab on fragment 1
                    // and checks the search item. Fragment 1 must be a NewsReelFragment for the
                    // cast to work.
                    if (binding.viewpager.currentItem == 0) {
                        activity.newViewModel.fromCategory = false
                        activity.newViewModel.setOpeningExtraPage(false)
                        if (activity.adapter != null) {
                            activity.adapter!!.fragments[1].let { fragment ->
                                (fragment as NewsReelFragment).clickDefaultTab()
                            }
                        }
                        binding.apply {
                            BottomNavigationView.menu.findItem(R.id.navigation_search).isChecked = true
                        }
                    }
                    // Coming to rest on page 1 clears the extra-page flag and checks the home
                    // item.
                    if (binding.viewpager.currentItem == 1) {
                        activity.newViewModel.setOpeningExtraPage(false)
                        binding.apply {
                            BottomNavigationView.menu.findItem(R.id.navigation_home).isChecked = true
                        }
                    }
                }
                if (binding != null) {
                    // Every state change, idle or not, posts a RunnableDispatcher with code 14 on
                    // the main looper, to run 10 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(RunnableDispatcher(state, activity, 14), 10)
                }
            }

            2 -> {
                if (state == 0) {
                    val activity = target as TopicActivity
                    val binding = activity.binding
                    // Type 2 turns swiping off once the pager comes to rest on page 0. Nothing in
                    // this class turns it back on.
                    if (binding.pager.currentItem == 0) {
                        binding.pager.isUserInputEnabled = false
                    }
                }
            }

            else -> null
        }
    }
}
