/*
 * Hosts a three-page ViewPager2 with a topic list, topic details and a third topics fragment, and
 * loads a banner ad under it. onCreate builds the binding and the pager adapter, so it must run
 * before selectPage or onTopicSelected. Users cannot swipe between pages, so the pages change only
 * through selectPage. onTopicSelected writes the chosen topic into the shared TopicViewModel, then
 * hands it to the details page, which fetches that topic's news. The banner is requested once, in
 * onCreate, only when the app is not ad-free and the network is validated.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.adlayout.AdLayoutBinding as BannerBinding
import com.selvevik.sms.messages.text.messaging.chat.binding.AdPagerBinding
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.TopicsFragment
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel
import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.pagecallbacks.PageChangeDispatcher
import com.selvevik.sms.messages.text.messaging.chat.animation.SlidePageTransformer
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import androidx.core.content.res.ResourcesCompat
import com.selvevik.sms.messages.text.messaging.chat.notification2.setNavigationBarColor2
import com.selvevik.sms.messages.text.messaging.chat.notification2.setStatusBarColor2
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment
import com.selvevik.sms.messages.text.messaging.chat.topicswipe.TopicSwipeListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicActivity : Hilt_TopicActivity() {
    /**
     * Attached to the pager's inner RecyclerView in onCreate, so it sees touches on the pages
     * themselves.
     */
    private val callback: RecyclerView.OnItemTouchListener = TopicSwipeListener(this)
    lateinit var binding: AdPagerBinding
    /**
     * Stays null until onCreate fills it, which is why onTopicSelected checks it before use.
     */
    private var adapter: TopicPagerAdapter? = null

    /**
     * Must be assigned before onTopicSelected runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topicViewModel: TopicViewModel
    /**
     * Positions follow the order in which onCreate adds fragments: 0 is the list, 1 the details
     * and 2 the topics fragment.
     */
    fun selectPage(position: Int) {
        binding.pager.setCurrentItem(position)
    }

    /**
     * The view-model flags are set before the fetch starts, so observers already see the extra
     * page, the topic label and the from-category state.
     */
    fun onTopicSelected(topic: TopicItem, label: String) {
        topicViewModel.openExtraPage(true)
        topicViewModel.currentTopic.value = (topic.label)
        topicViewModel.setFromCategory(true)
        topicViewModel.topicNews.value = true
        if (adapter != null) {
            // A missing locale becomes an empty string before it reaches the details fragment.
            val locale = AppPreferences(this).getStringOrEmpty("localeCountryCode")
            // Index 1 holds a TopicDetailsFragment only because it is the second addFragment call
            // in onCreate; reordering those calls makes this cast throw.
            val id = adapter!!.fragments[1] as TopicDetailsFragment
            id.fetchTopicNews(topic, locale ?: "")
        }
    }

    companion object {
        /**
         * Position 0 is the TopicListFragment, the first page added.
         */
        const val defaultPosition = 0
    }

    private var isAdsCalled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this
        binding = AdPagerBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // The cast throws if the activity's lifecycle is not a LifecycleRegistry.
        adapter = TopicPagerAdapter(supportFragmentManager, lifecycle as LifecycleRegistry)
        adapter?.addFragment(TopicListFragment())
        adapter?.addFragment(TopicDetailsFragment())
        adapter?.addFragment(TopicsFragment())
        binding.pager.adapter = adapter
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; if that child
        // is something else, the cast gives null and no touch listener is added.
        val recyclerView = binding.pager.getChildAt(0) as? RecyclerView
        recyclerView?.addOnItemTouchListener(callback)
        binding.pager.currentItem = defaultPosition
        binding.pager.setPageTransformer(SlidePageTransformer(1))
        // Turns off user swiping, so pages change only through setCurrentItem calls such as
        // selectPage.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 2))
        setStatusBarColor2(
            getColor(R.color.app_background)
        )
        setNavigationBarColor2(
            getColor(R.color.app_background)
        )

        // The returned pair's first and second values are passed unchanged to loadAdByType below.
        val fetchAdSetting = AppUtils.parseNativeBannerAdConfig(
            RemoteDefaults.getRemoteValue("ad_type_controller"),
            "news_topic",
            "news_topic"
        )
        val activityName = fetchAdSetting.first
        val globalState = fetchAdSetting.second
        // This local binding (the banner layout) hides the activity's binding field, so the ad
        // container is reached through this.binding.
        val binding = BannerBinding.inflate(LayoutInflater.from(context))
        binding.banner.backgroundTintList = ResourcesCompat.getColorStateList(
            context.resources,
            R.color.app_setting_color,
            context.theme
        )

        if (!AppDisplaySettings(context).isAdsFree()) {
            // Only request the banner when the active network has validated internet access
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                // A network that reports INTERNET but is not VALIDATED, such as one behind a
                // captive portal, fails this check and gets no ad.
                if (networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    // This is the only ad request, so a network that comes up after onCreate gets
                    // no banner until the activity is created again.
                    loadAdByType(
                        context,
                        "news_act",
                        activityName,
                        globalState,
                        true,
                        false,
                        true,
                        binding.rootView,
                        this.binding.adContainer,
                        "gen",
                        "gen",
                        true,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        0
                    )
                }
            }
        }
    }
}
