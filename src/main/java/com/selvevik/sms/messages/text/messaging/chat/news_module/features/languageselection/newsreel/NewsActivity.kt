/*
 * Hosts a three-page swipe pager of search, news reel and web fragments, opening on the reel page
 * and driven by both swipes and a bottom navigation bar. onCreate builds the binding and adapter,
 * attaches touch, page-change and transformer callbacks, and observes the view model's reel mode
 * to swap the transformer. The companion helpers take the activity as an argument and rely on the
 * fragment order set in onCreate: index 0 is search and index 1 is the reel. openTopic writes
 * topic state into the view model, passes the topic to the reel fragment, then moves the pager
 * back to the reel page.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityNewsReelBinding
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsWebFragment
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.SearchFragment
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.NewsSwipeTouchListener
import com.selvevik.sms.messages.text.messaging.chat.newsui.NewsPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.pagecallbacks.PageChangeDispatcher
import com.selvevik.sms.messages.text.messaging.chat.animation.SlidePageTransformer
import com.selvevik.sms.messages.text.messaging.chat.notification2.setNavigationBarColor2
import com.selvevik.sms.messages.text.messaging.chat.notification2.setStatusBarColor2
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsActivity : Hilt_NewsActivity() {

    /**
     * Set once in onCreate and null before that; the companion helpers read its fragments list by
     * position.
     */
    var adapter: NewsPagerAdapter? = null
        private set

    /**
     * Inflated in onCreate and null before it, so the helpers reach views through safe calls.
     */
    var binding: ActivityNewsReelBinding? = null
        private set

    /**
     * Built with this activity at construction, then attached in onCreate to the pager's inner
     * RecyclerView if that child is one.
     */
    private val callback: RecyclerView.OnItemTouchListener = NewsSwipeTouchListener(this)
    /**
     * Must be assigned before onCreate reaches the observe call and before openTopic runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var newViewModel: NewsViewModel

    fun openTopic(topic: TopicItem, pos: Int) {
        Log.e("zTAG", "openTopic:  Called")
        newViewModel.setOpeningExtraPage(true)
        newViewModel.currentTopic.value = topic.label
        newViewModel.fromCategory = true
        newViewModel.topicNews.value = true
        val adapter = this.adapter
        if (adapter != null) {
            // Index 1 is the NewsReelFragment because onCreate adds search, reel and web in that
            // order, so reordering those calls breaks this cast.
            val fragment = adapter.fragments[1] as NewsReelFragment
            fragment.selectTopic(topic, pos)
        }
        // Posted 100 ms later on the main looper, so the switch to the reel page runs after this
        // call and the fragment update have finished.
        Handler(Looper.getMainLooper()).postDelayed({
            selectHomePage(this)
        }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsReelBinding.inflate(
            layoutInflater
        )
        setStatusBarColor2(getColor(R.color.app_background))
        setNavigationBarColor2(getColor(R.color.app_background))
        setContentView(binding!!.root)

        // The order of the addFragment calls fixes the page indices that every helper uses, and
        // the fragments are added before the adapter is set on the pager.
        adapter = NewsPagerAdapter(supportFragmentManager, lifecycle as androidx.lifecycle.LifecycleRegistry)
        adapter?.addFragment(SearchFragment())
        adapter?.addFragment(NewsReelFragment())
        adapter?.addFragment(NewsWebFragment())
        binding?.viewpager?.adapter = adapter
        // Safe cast: if the pager's first child is not a RecyclerView, the swipe listener is not
        // attached.
        val recyclerView = binding?.viewpager?.getChildAt(0) as? RecyclerView
        recyclerView?.addOnItemTouchListener(callback)
        // Opens on the reel page, index 1, rather than on search.
        binding?.viewpager?.currentItem = 1
        // A limit of three pages on each side covers all three pages, so none is detached while
        // swiping.
        binding?.viewpager?.offscreenPageLimit = 3
        binding?.viewpager?.setPageTransformer(SlidePageTransformer(1))
        binding?.viewpager?.registerOnPageChangeCallback(PageChangeDispatcher(this, 1))
        // Adjust swipe sensitivity through ViewPager's private fling fields
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mFlingDistance")
            val minVelHeader = ViewPager::class.java.getDeclaredField("mMinimumVelocity")
            scroller.isAccessible = true
            minVelHeader.isAccessible = true
            scroller.set(binding?.viewpager, 1)
            minVelHeader.set(binding?.viewpager, 10)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Menu taps go to handleNavigationItem, whose boolean tells the bar whether to show the
        // item as selected.
        binding?.BottomNavigationView?.setOnNavigationItemSelectedListener { item ->
            handleNavigationItem(this, item as MenuItem)
        }

        // Each reel mode change swaps the transformer, and reel true gives
        // SlidePageTransformer(1), the same one set above.
        newViewModel.reelMode.observe(this) { reel ->
            applyPageTransformer(this, reel)
        }
    }

    companion object {
        @JvmStatic
        fun applyPageTransformer(activity: NewsActivity, reel: Boolean) {
            if (reel) activity.binding?.viewpager?.setPageTransformer(SlidePageTransformer(1))
            else activity.binding?.viewpager?.setPageTransformer(SlidePageTransformer(0))
        }

        /**
         * Search maps to page 0 and home to page 1; any other item returns false and leaves the
         * pager where it is.
         */
        fun handleNavigationItem(activity: NewsActivity, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.navigation_search -> {
                    activity.binding?.viewpager?.setCurrentItem(0)
                    true
                }

                R.id.navigation_home -> {
                    activity.binding?.viewpager?.setCurrentItem(1)
                    true
                }

                else -> false
            }
        }

        /**
         * Sets page 1 directly, the same index as the home menu item; openTopic calls it after its
         * delay.
         */
        @JvmStatic
        fun selectHomePage(activity: NewsActivity) {
            activity.binding?.viewpager?.currentItem = 1
        }


        /**
         * Position 0 shows the search page root and hides the reel content layout; any other
         * position does the reverse, so position 2 shows the reel content and hides search.
         */
        fun updateFragmentVisibility(activity: NewsActivity, position: Int) {
            val adapter = activity.adapter
            if (position == 0 && adapter != null) {
                val searchFragment = adapter.fragments[0] as SearchFragment
                searchFragment.binding?.root?.visibility = View.VISIBLE

                val newsReelFragment = activity.adapter!!.fragments[1] as NewsReelFragment
                newsReelFragment.binding?.contentLayout?.visibility = View.GONE
            } else {
                val newsReelFragment = activity.adapter!!.fragments[1] as NewsReelFragment
                newsReelFragment.binding?.contentLayout?.visibility = View.VISIBLE

                val searchFragment = activity.adapter!!.fragments[0] as SearchFragment
                searchFragment.binding?.root?.visibility = View.GONE
            }

        }
    }

    /**
     * Only logs the resume and restores no state.
     */
    override fun onResume() {
        super.onResume()
        Log.e("reelModule", "onResume: ")
    }
}
