/*
 * Shows a swipeable reel of news pages in a ViewPager and fills it from NewsViewModel's LiveData.
 * States on categoryData go through handleNewsState, which after a delay calls onNewsLoaded to
 * build a new adapter from scratch. States on addReelData go through appendNews, which adds pages
 * to the existing adapter. Tab clicks, selectTopic and setTabIndicator reset the view model's
 * paging and request a category, and scrolling onto the last page requests more. reelList keeps
 * the plain items while the adapter also holds the ad pages placed between them, so their indices
 * differ.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.binding.NewsReelLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import com.selvevik.sms.messages.text.messaging.chat.newsui.ReelPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess
import com.selvevik.sms.messages.text.messaging.chat.utils.getDeviceCountry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsReelFragment : HiltFragmentBaseA() {
    /**
     * Set in onCreateView; all other uses go through safe calls or a null check first.
     */
    var binding: NewsReelLayoutBinding? = null
    /**
     * Holds "all", "top", "trending", "bookmark" or a topic string set by selectTopic; "bookmark"
     * stops loading more pages and clickDefaultTab uses the other values to decide whether to
     * return to the "all" tab.
     */
    var currentCategory = "all"
    /**
     * A value of -1 means there is no position to restore; selectTopic sets it and onNewsLoaded
     * moves the pager to it as an adapter index, which counts ad pages too.
     */
    private var currentPosition = -1
    private var countryCode = ""

    var newsReelAdapter: ReelPagerAdapter? = null
    @Inject
    lateinit var newsViewModel: NewsViewModel
    var reelList: ArrayList<ProcessedText>? = null
    /**
     * The position from the previous onPageScrolled call; the pager calls it many times per swipe,
     * so only the first call at a higher position passes the check.
     */
    var lastPageSelected = -1
    /**
     * The posted runnables change views, so onDestroyView removes them all.
     */
    private val stateHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NewsReelLayoutBinding.inflate(layoutInflater)
        countryCode = getDeviceCountry(resources.getInteger(R.integer.DEVICE_COUNTRY), requireContext())
        reelList = ArrayList()
        currentCategory = "all"
        newsViewModel.apply {
            // Paging is reset before the first request, so the load starts from the counters'
            // starting values.
            resetPerPage()
            resetCurrentPage()
            // The ?.let skips the load when the preference call returns null.
            AppPreferences(requireContext()).getStringOrEmpty("localeCountryCode")?.let { loadCategoryNews(currentCategory, it, null, countryCode) }
        }
        binding?.apply {
            // Page fragments are given childFragmentManager, so they are children of this
            // fragment.
            newsReelAdapter = ReelPagerAdapter(childFragmentManager, pager, requireActivity())
        }
        binding?.pager?.adapter = newsReelAdapter
        binding?.pager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // More data is requested only on a forward swipe onto the last adapter page. With
                // 5 pages, the first callback at position 4 sees lastPageSelected 3 and loads;
                // later callbacks at 4 see 4 and do nothing.
                if (lastPageSelected < position) {
                    if (newsReelAdapter?.getDataList() != null && newsReelAdapter?.getDataList()!!.isNotEmpty() &&
                        (position == (newsReelAdapter?.getDataList()!!.size - 1))
                    ) {
                        // This return and the ones below it leave onPageScrolled before
                        // lastPageSelected is updated, so the same check runs again on the next
                        // callback.
                        if (currentCategory == "bookmark") return
                        (reelList?.size ?: 0).let {
                            val topic = newsViewModel.currentTopic?.value ?: return
                            val lang = AppPreferences(requireContext()).getStringOrEmpty("localeCountryCode") ?: return
                            // The per-page counter is raised before the request is made, so the
                            // request uses the new value.
                            newsViewModel.increasePerPage()
                            newsViewModel.loadCategoryNews(topic, lang, null, countryCode)
                        }
                    }
                }
                lastPageSelected = position
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Lets the pager change pages on short, slow flings.
        try {
            // The field names must match the private fields of androidx ViewPager; if they don't,
            // getDeclaredField throws and the catch leaves the pager's default fling thresholds.
            val mFlingDistance = ViewPager::class.java.getDeclaredField("mFlingDistance")
            val mMinimumVelocity = ViewPager::class.java.getDeclaredField("mMinimumVelocity")
            mFlingDistance.isAccessible = true
            mMinimumVelocity.isAccessible = true
            // Sets a fling distance of 1 px and a minimum fling velocity of 10 px/s.
            mFlingDistance[binding?.pager] = 1
            mMinimumVelocity[binding?.pager] = 10
        } catch (e: Exception) {
            e.printStackTrace()
        }
        newsViewModel.apply {
            // The observers use viewLifecycleOwner, so they stop when the view is destroyed and
            // are added again with the next view.
            currentTopic?.observe(viewLifecycleOwner) { setTitleText(it) }
            // setLoadingVisible also sets loadingData to true, so every topicNews change also
            // clears the adapter through the observer below.
            topicNews?.observe(viewLifecycleOwner) { isLoading -> setLoadingVisible(isLoading) }
            loadingData?.observe(viewLifecycleOwner) {
                newsReelAdapter?.reset()
            }
            categoryData?.observe(viewLifecycleOwner) { newsState ->
                handleNewsState(newsState)
            }
            addReelData?.observe(viewLifecycleOwner) { newsState ->
                appendNews(newsState)
            }
        }
        binding?.apply {
            // Expands or collapses the page that is showing.
            actionRow.setOnClickListener { refreshCurrentReel() }
            // The four tab listeners share one pattern: mark the clicked tab as selected, clear
            // reelList, set the category and reset paging before loading, so the first response
            // replaces the reel.
            titleText.setOnClickListener { view ->
                progressLayout.visibility = View.GONE
                titleText.isSelected = true
                timeText.isSelected = false
                authorText.isSelected = false
                subtitleText.isSelected = false
                reelList?.clear()
                currentCategory = "all"
                newsViewModel.apply {
                    resetPerPage()
                    resetCurrentPage()
                    AppPreferences(requireContext()).getStringOrEmpty("localeCountryCode")?.let { loadCategoryNews(currentCategory, it, null, countryCode) }
                }
            }
            timeText.setOnClickListener { view ->
                progressLayout.visibility = View.GONE
                titleText.isSelected = false
                timeText.isSelected = true
                authorText.isSelected = false
                subtitleText.isSelected = false
                reelList?.clear()
                currentCategory = "top"
                newsViewModel.apply {
                    resetPerPage()
                    resetCurrentPage()
                    AppPreferences(requireContext()).getStringOrEmpty("localeCountryCode")?.let { loadCategoryNews(currentCategory, it, null, countryCode) }
                }
            }
            authorText.setOnClickListener { view ->
                progressLayout.visibility = View.GONE
                titleText.isSelected = false
                timeText.isSelected = false
                authorText.isSelected = true
                subtitleText.isSelected = false
                reelList?.clear()
                currentCategory = "trending"
                newsViewModel.apply {
                    resetPerPage()
                    resetCurrentPage()
                    AppPreferences(requireContext()).getStringOrEmpty("localeCountryCode")?.let { loadCategoryNews(currentCategory, it, null, countryCode) }
                }
            }
            // The bookmark tab does not reset the view model's paging; it passes the view model's
            // DAO, which may be null, to getReelPagerUpdater in lifecycleScope.
            subtitleText.setOnClickListener { view ->
                progressLayout.visibility = View.GONE
                titleText.isSelected = false
                timeText.isSelected = false
                authorText.isSelected = false
                subtitleText.isSelected = true
                reelList?.clear()
                reelList?.clear()
                lifecycleScope.launch {
                    getReelPagerUpdater((newsViewModel.newsDatabase)?.newsDao, this@NewsReelFragment)
                }
                currentCategory = "bookmark"
            }
        }
        // At start only the first three tabs get a selection state, with "all" marked.
        binding?.titleText?.isSelected = true
        binding?.timeText?.isSelected = false
        binding?.authorText?.isSelected = false
        return binding?.rootView!!
    }

    /**
     * Success and error states are shown after a delay through stateHandler, so they run on the
     * main thread and are dropped if the view is destroyed first.
     */
    private fun handleNewsState(newsState: NewsState) {
        when (newsState) {
            is NewsSuccess -> {
                // An empty page is written back as ErrorState(900,"Empty List!"), which comes back
                // to this method through the categoryData observer and shows its message after
                // 1500 ms.
                if (newsState.newsData.data.isEmpty()) {
                    newsViewModel.categoryData?.value = ErrorState(900,"Empty List!")
                    return
                }

                stateHandler.postDelayed({
                    onNewsLoaded(newsState)
                }, 700)
            }
            is LoadingState -> {
                // The pager stays hidden behind the shimmer until showPager or showMessage runs.
                binding?.pager?.visibility = View.GONE
                setShimmerVisible(true)
            }
            is ErrorState -> {
                stateHandler.postDelayed({
                    // ErrorState passes true, so showMessage shows thumbnail; ExceptionState below
                    // passes false and shows badgeIcon.
                    showMessage(newsState.message, true)
                }, 1500)
            }
            is ExceptionState -> {
                stateHandler.postDelayed({
                    showMessage(getString(R.string.something_went_wrong), false)
                }, 1500)
            }
        }
    }

    /**
     * Only NewsSuccess changes the reel; loading and failure states for appended pages are
     * ignored.
     */
    private fun appendNews(newsState: NewsState) {
        when (newsState) {
            is LoadingState -> {}
            is ErrorState -> {}
            is ExceptionState -> {}
            is NewsSuccess -> {
                showPager()
                reelList?.addAll(newsState.newsData.data)
                // The start index counts all adapter pages, ad pages included, so the ad spacing
                // continues from the existing pages.
                val startPosition = newsReelAdapter?.getDataList()?.size ?: 0
                for (i in 0 until newsState.newsData.data.size) {
                    val copy: ProcessedText = newsState.newsData.data[i].deepCopy()
                    if (!AppDisplaySettings(requireContext()).isAdsFree) {
                        // An ad page goes before item i when (startPosition - 1 + i) is a multiple
                        // of 4. With startPosition 12, i = 1 gives 12 and adds an ad. With
                        // startPosition 0, i = 0 gives -1 % 4 = -1, so there is no ad, and i = 1
                        // gives 0, so there is one.
                        if ((startPosition - 1 + i) % 4 == 0) {
                            copy.isAd = "AD"
                            newsReelAdapter?.addFragment(ReelFragment(), copy, true)
                        }
                    }
                    copy.isAd = ""
                    // The normal page gets the original item, not the copy used for the ad page.
                    newsReelAdapter?.addFragment(ReelFragment(), newsState.newsData.data[i], false)
                }
                newsReelAdapter?.notifyDataSetChanged()
                // Still reports the first item of the whole reel, not of the new batch, and uses
                // "about:blank" when it has no sourceUrl.
                newsViewModel.setCurrentURL(reelList?.get(0)?.sourceUrl ?: "about:blank")
            }
        }
    }

    private fun onNewsLoaded(newsState: NewsState) {
        showPager()
        reelList?.clear()
        // The cast holds because handleNewsState calls this method only for NewsSuccess.
        reelList?.addAll((newsState as NewsSuccess).newsData.data)
        if (activity != null && binding != null) {
            // A new adapter is built on each full load, so pages from the last category are not
            // reused.
            newsReelAdapter = ReelPagerAdapter(childFragmentManager, binding!!.pager, requireActivity())
        }
        newsReelAdapter?.reset()
        for (i in 0 until newsState.newsData.data.size) {
            val copy: ProcessedText = newsState.newsData.data[i].deepCopy()
            if (!AppDisplaySettings(requireContext()).isAdsFree) {
                // An ad page goes before every third item after the first. Seven items give 0, 1,
                // 2, ad, 3, 4, 5, ad, 6, which is nine pages.
                if (i != 0 && i % 3 == 0) {
                    newsReelAdapter?.addFragment(ReelFragment(), copy, true)
                }
            }
            newsReelAdapter?.addFragment(ReelFragment(), newsState.newsData.data[i], false)
        }
        newsViewModel.setCurrentURL(reelList?.get(0)?.sourceUrl ?: "about:blank")
        // With an empty list, this shows the no-news message and returns before the new adapter is
        // put on the pager.
        if ((reelList != null && (reelList?.size ?: 0) == 0)) {
            val arg = getString(R.string.seems_like_there_s_no_news_so_far)
            showMessage(arg, true)
            return
        }
        showPager()
        binding?.pager?.adapter = newsReelAdapter
        // Keeps one page on each side of the current page alive.
        binding?.pager?.offscreenPageLimit = 1
        if (currentPosition != -1) {
            binding?.pager?.currentItem = currentPosition
        }
        newsReelAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Sets topicNews to false, so the observer hides actionRow, shows scrollHost and, through
        // loadingData, clears the adapter.
        newsViewModel.topicNews?.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateHandler.removeCallbacksAndMessages(null)
    }

    private fun refreshCurrentReel() {
        if (newsReelAdapter == null || binding == null) return
        // pager.currentItem is used directly as an index into the adapter's fragments, ad pages
        // included; all of them are ReelFragment instances.
        if (newsReelAdapter?.getFragments()?.isNotEmpty()!!) {
            val fragmentNews = newsReelAdapter?.getFragments()!![binding?.pager?.currentItem!!]
            (fragmentNews as ReelFragment).toggleExpandView()
        }
    }

    private fun setLoadingVisible(isLoading: Boolean) {
        // Fires the loadingData observer, which resets the adapter, before the views are switched.
        newsViewModel.loadingData?.value = true
        if (isLoading) {
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.actionRow?.visibility = View.VISIBLE
            binding?.scrollHost?.visibility = View.GONE
        } else {
            binding?.actionRow?.visibility = View.GONE
            binding?.scrollHost?.visibility = View.VISIBLE
        }
    }

    private fun setTitleText(title: String) {
        binding?.captionText?.text = title
    }

    fun clickDefaultTab() {
        // Only when a topic set by selectTopic is showing does this click the "all" tab, which
        // runs that tab's listener.
        if (currentCategory != "all" && currentCategory != "trending" && currentCategory != "bookmark" && currentCategory != "top") {
            binding?.titleText?.performClick()
        }
    }

    fun resetCurrentPosition() {
        currentPosition = -1
    }

    /**
     * The tab selection flags stay as they are; only the category and the load change.
     */
    fun selectTopic(topic: TopicItem, position: Int) {
        reelList?.clear()
        currentCategory = topic.topic
        newsViewModel.apply {
            resetPerPage()
            resetCurrentPage()
            AppPreferences(requireContext()).getStringOrEmpty("localeCountryCode")?.let { loadCategoryNews(topic.topic, it, null, countryCode) }
        }
        currentPosition = position
    }

    fun showPager() {
        binding?.apply {
            pager.visibility = View.VISIBLE
            progressLayout.visibility = View.GONE
            footer.visibility = View.GONE
        }
        setShimmerVisible(false)
    }

    /**
     * isConnected only chooses which of the two icons is shown in the footer; nothing changes
     * while the view is destroyed.
     */
    fun showMessage(message: String, isConnected: Boolean) {
        if (binding != null) {
            binding?.footer?.visibility = View.VISIBLE
            val primaryView = if (isConnected) binding?.thumbnail else binding?.badgeIcon
            val secondaryView = if (isConnected) binding?.badgeIcon else binding?.thumbnail
            secondaryView?.visibility = View.GONE
            primaryView?.visibility = View.VISIBLE
            binding?.countText?.text = message
            setShimmerVisible(false)
        }
    }

    fun setShimmerVisible(visible: Boolean) {
        binding?.shimmerView?.apply {
            if (visible) {
                visibility = View.VISIBLE
                startShimmer()
            } else {
                visibility = View.GONE
                stopShimmer()
            }
        }
    }

    /**
     * A category picked on the search page (CategoryAdapter, lower-cased title): the reel switches
     * to that category's tab.
     */
    fun applyQuery(query: String?) = setTabIndicator(query ?: "")

    /**
     * Maps a search category title to its tab view. An unknown title clicks nothing, but
     * contentLayout is still made visible.
     */
    fun setTabIndicator(str: String) {
        var indicatorView: View? = null
        binding?.apply {
            contentLayout.visibility = View.VISIBLE
            indicatorView = when (str) {
                "all news" -> titleText
                "top stories" -> timeText
                "trending" -> authorText
                "bookmark" -> subtitleText
                else -> null
            }
        }
        // The click is posted 100 ms later, after the current frame, and then runs that tab's
        // listener.
        Handler(Looper.getMainLooper()).postDelayed({ indicatorView?.performClick() }, 100)
    }
}

/** The page of news that a NewsSuccess on the reel's LiveData carries. */
private val NewsState.newsData: NewsData
    get() = (this as NewsSuccess).data as NewsData
