/*
 * Runs a news search screen inside NewsActivity. It binds fragment_search by hand, then wires a
 * category list, a search result list and three linked ViewPagers (bannerPager, secondaryPager and
 * mainPager), whose adapters onTopicsState rebuilds from a topic list. onCreateView finds each
 * required view, builds PagerScreenBinding and fetches the activity-scoped NewsViewModel.
 * setupViews must run after that, so that binding and newsViewModel are set. The remaining
 * companion functions handle NewsState values, the Enter key, switching between search and feed
 * mode, and page scaling. All state lives in the fragment's fields, which the companion functions
 * reach through searchFragment.run.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding.AdContainerAltBinding
import com.selvevik.sms.messages.text.messaging.chat.binding.PagerScreenBinding
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.MultiActionRunnable
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher as BindingClickDispatcher
import com.selvevik.sms.messages.text.messaging.chat.imageflow.ThumbnailLoader
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.newsui.CategoryAdapter
import com.selvevik.sms.messages.text.messaging.chat.newsui.CategoryItem
import com.selvevik.sms.messages.text.messaging.chat.newsui.ImagePagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.newsui.NewsreelPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.newsui.SearchResultAdapter
import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicNewsPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.CustomViewPager
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.NestedScrollableHost
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import com.selvevik.sms.messages.text.messaging.chat.base.PlatformAdapter
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.runnables.KeyListenerDispatcher
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Search screen fragment. The Hilt entry point annotation lets dataStore be field-injected, so it
 * is ready before onCreateView and before setupViews hands it to SearchResultAdapter.
 */
@AndroidEntryPoint
class SearchFragment : BaseFragment() {
    /**
     * Computed once per instance from the system display density, not from the fragment's context.
     * For example, at density 3.0 this gives 300 / 3 = 100, and textPaddingPx gives 340 / 3 =
     * 113.33, truncated to 113.
     */
    private val paddingPx = (300 / Resources.getSystem().displayMetrics.density).toInt()
    private val textPaddingPx = (340 / Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Both scale bounds are shared by transformImagePage and transformTextPage, so changing one
     * changes both pagers.
     */
    private val MIN_SCALE = 0.7f
    private val MAX_SCALE = 1.0f
    /**
     * Filled by setupViews and shared with CategoryAdapter as the same list object, so later
     * changes to it are seen by that adapter.
     */
    private var categories = ArrayList<CategoryItem>()
    /**
     * Assigned only after every required view is found in onCreateView; if a lookup fails,
     * onCreateView throws before this is set.
     */
    var binding: PagerScreenBinding? = null
        private set
    private var adapter: CategoryAdapter? = null
    private var searchAdapter: SearchResultAdapter? = null
    /**
     * Readable from outside, but onTopicsState replaces this adapter (and textAdapter) with a new
     * instance, so callers should read the property again rather than keep an old reference.
     */
    var imageAdapter: ImagePagerAdapter? = null
        private set
    var textAdapter: NewsreelPagerAdapter? = null
        private set
    private var topicNewsList = ArrayList<ProcessedText>()
    private var topicDetailsAdapter: TopicNewsPagerAdapter? = null
    /**
     * bannerPager is given transformer and secondaryPager is given textTransformer in setupViews;
     * both are created with this fragment at construction time.
     */
    private var transformer = ViewTransformer(this,0)
    private var textTransformer = ViewTransformer(this,1)
    /**
     * Passed into SearchResultAdapter in setupViews.
     */
    @Inject
    lateinit var dataStore: ThumbnailLoader
    /**
     * Scoped to the activity in onCreateView, so it is the same instance that the activity's other
     * fragments get from the same provider.
     */
    private var newsViewModel: NewsViewModel? = null
    /**
     * Held in a field, so it keeps its value across view recreation while this fragment instance
     * lives; onCreateView sets it to true at most once.
     */
    private var isAdsCalled = false


    /**
     * Builds the binding by hand and throws NullPointerException, naming the missing view, if any
     * required id is absent from the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not passed as parent, so the root's layout params are not generated
        // against it, and attachment is left to the fragment manager.
        val view = layoutInflater.inflate(R.layout.fragment_search, null, false)
        // The id is recorded before each lookup so a missing view can be reported by name
        var id = R.id.backArrow
        // Each failed lookup returns from the bind label, so control falls through to the throw
        // after the block with id still holding the id that failed.
        run bind@{
            val backArrow = ViewBindings.findChildViewById<android.view.View>(view, R.id.backArrow) as AppCompatImageView?
                ?: return@bind
            id = R.id.empty
            val empty = ViewBindings.findChildViewById<android.view.View>(view, R.id.empty) as AppCompatImageView?
                ?: return@bind
            id = R.id.errorLayout
            val errorLayout = ViewBindings.findChildViewById<android.view.View>(view, R.id.errorLayout) as LinearLayoutCompat?
                ?: return@bind
            id = R.id.mainScrollView
            val mainScrollView = ViewBindings.findChildViewById<android.view.View>(view, R.id.mainScrollView) as ScrollView?
                ?: return@bind
            // The inflated root itself is used as the constraint layout, with no lookup, so
            // fragment_search must have a ConstraintLayout at its root or this cast throws.
            val rootLayout = view as ConstraintLayout
            id = R.id.nestedScrollableHost
            // Looked up only to check that it exists; the result is not kept or passed into the
            // binding.
            ViewBindings.findChildViewById<android.view.View>(view, R.id.nestedScrollableHost) as NestedScrollableHost?
                ?: return@bind
            id = R.id.newsListViewPager
            val newsListViewPager = ViewBindings.findChildViewById<android.view.View>(view, R.id.newsListViewPager) as ViewPager?
                ?: return@bind
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<android.view.View>(view, R.id.recyclerView) as RecyclerView?
                ?: return@bind
            id = R.id.rl_banner_ad
            // The banner container must exist, and AdContainerAltBinding.bind checks its inner
            // views; the returned binding is not kept.
            val bannerAdView = ViewBindings.findChildViewById<android.view.View>(view, R.id.rl_banner_ad) ?: return@bind
            AdContainerAltBinding.bind(bannerAdView)
            id = R.id.searchBar
            val searchBar = ViewBindings.findChildViewById<android.view.View>(view, R.id.searchBar) as LinearLayoutCompat?
                ?: return@bind
            id = R.id.searchBarMain
            val searchBarMain = ViewBindings.findChildViewById<android.view.View>(view, R.id.searchBarMain) as AppCompatEditText?
                ?: return@bind
            id = R.id.searchLayout
            val searchLayout = ViewBindings.findChildViewById<android.view.View>(view, R.id.searchLayout) as LinearLayoutCompat?
                ?: return@bind
            id = R.id.searchMainLayout
            val searchMainLayout = ViewBindings.findChildViewById<android.view.View>(view, R.id.searchMainLayout) as LinearLayoutCompat?
                ?: return@bind
            id = R.id.searchRecycler
            val searchRecycler = ViewBindings.findChildViewById<android.view.View>(view, R.id.searchRecycler) as RecyclerView?
                ?: return@bind
            id = R.id.text_viewpager
            val textViewPager = ViewBindings.findChildViewById<android.view.View>(view, R.id.text_viewpager) as ViewPager?
                ?: return@bind
            id = R.id.topic_view_all
            val topicViewAll = ViewBindings.findChildViewById<android.view.View>(view, R.id.topic_view_all) as AppCompatTextView?
                ?: return@bind
            id = R.id.topics_viewpager
            val topicsViewPager = ViewBindings.findChildViewById<android.view.View>(view, R.id.topics_viewpager) as CustomViewPager?
                ?: return@bind
            id = R.id.warning
            val warning = ViewBindings.findChildViewById<android.view.View>(view, R.id.warning) as AppCompatImageView?
                ?: return@bind
            id = R.id.warning_text
            val warningText = ViewBindings.findChildViewById<android.view.View>(view, R.id.warning_text) as AppCompatTextView?
                ?: return@bind

            // rootLayout is passed twice, once as the binding root and once in the slot that
            // follows mainScrollView.
            val newBinding = PagerScreenBinding(
                rootLayout, backArrow, empty, errorLayout, mainScrollView, rootLayout,
                newsListViewPager, recyclerView, searchBar, searchBarMain, searchLayout,
                searchMainLayout, searchRecycler, textViewPager, topicViewAll, topicsViewPager,
                warning, warningText
            )
            binding = newBinding
            val root = newBinding.root

            // The cast throws ClassCastException if this fragment is hosted by any activity other
            // than NewsActivity.
            val activity = requireActivity() as NewsActivity
            newsViewModel = ViewModelProvider(activity)[NewsViewModel::class.java]
            // Index 1 of the activity adapter's fragment list must be a NewsReelFragment, or the
            // cast below throws; the reset is skipped when the activity has no adapter yet.
            if (activity.adapter != null) {
                val adapter = (requireActivity() as NewsActivity).adapter!!
                val fragment = adapter.fragments[1]
                (fragment as NewsReelFragment).resetCurrentPosition()
            }

            // The task runs on the main thread 800 ms after onCreateView returns, by which time
            // the view returned here exists.
            Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(this, 15), 800)

            // The binding check always passes here, because binding was assigned just above.
            if (!isAdsCalled && binding != null) {
                isAdsCalled = true
            }
            return root
        }
        // Reached only through a return from the bind label; getResourceName turns the failing id
        // into its resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Resets the shared view model flags and the newsreel position every time this screen returns
     * to the foreground.
     */
    override fun onResume() {
        newsViewModel?.fromCategory = false
        newsViewModel?.topicNews?.value = false
        val activity = requireActivity() as NewsActivity
        // Unlike onCreateView, this has no null check: it throws if the activity adapter is null
        // or its fragment at index 1 is not a NewsReelFragment.
        val newsReelFragment = activity.adapter!!.fragments[1] as NewsReelFragment
        newsReelFragment.resetCurrentPosition()
        // The superclass call comes after the resets, so the flags are already cleared when
        // BaseFragment's onResume runs.
        super.onResume()
    }


    companion object {
        @JvmStatic
        fun setupViews(searchFragment: SearchFragment): Unit = searchFragment.run {
            val activity = requireActivity();
            searchAdapter =
                SearchResultAdapter(activity, ArrayList<Any?>(), PlatformAdapter(16), dataStore, lifecycleScope)
            binding?.apply {
                // recentList gets a layout manager three times; the last one, a horizontal
                // LinearLayoutManager, is the one that stays.
                val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                resultList.layoutManager = layoutManager
                val lm = LinearLayoutManager(requireContext())
                recentList.layoutManager = lm
                resultList.adapter = searchAdapter
                recentList.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL, false
                )
            }
            // The list is cleared first, so a second call to setupViews does not repeat any
            // category.
            categories.clear()
            // Six categories, in this fixed order; CategoryAdapter receives the list and
            // MultiTargetHandler built with code 20.
            categories.add(CategoryItem(R.drawable.ic_feed, getString(R.string.my_feed)))
            categories.add(CategoryItem(R.drawable.ic_newspaper, getString(R.string.all_news)))
            categories.add(CategoryItem(R.drawable.ic_stories, getString(R.string.top_stories)))
            categories.add(CategoryItem(R.drawable.ic_trending, getString(R.string.trending)))
            categories.add(CategoryItem(R.drawable.ic_bookmark, getString(R.string.bookmark)))
            categories.add(CategoryItem(R.drawable.ic_unread, getString(R.string.unread)))
            adapter = CategoryAdapter(requireContext(), requireActivity(), categories, MultiTargetHandler(
                searchFragment, 20))
            binding?.apply {
                recentList.adapter = adapter
            }

            binding?.apply {
                // imageAdapter and topicDetailsAdapter are both given bannerPager, even though
                // topicDetailsAdapter is later attached to mainPager.
                imageAdapter = ImagePagerAdapter(
                    requireActivity(), childFragmentManager,
                    bannerPager
                )

                textAdapter = NewsreelPagerAdapter(
                    childFragmentManager, requireActivity()
                )

                topicDetailsAdapter = TopicNewsPagerAdapter(
                    requireActivity(), childFragmentManager,
                    bannerPager
                )
            }

            // Five ImageFragment pages with blank titles fill bannerPager until onTopicsState
            // builds new adapters from real topics; secondaryPager gets five TextFragment pages
            // the same way below.
            imageAdapter!!.addFragmentWithTitle(ImageFragment(), "")
            imageAdapter!!.addFragmentWithTitle(ImageFragment(), "")
            imageAdapter!!.addFragmentWithTitle(ImageFragment(), "")
            imageAdapter!!.addFragmentWithTitle(ImageFragment(), "")
            imageAdapter!!.addFragmentWithTitle(ImageFragment(), "")

            textAdapter?.addFragment(TextFragment(), "")
            textAdapter?.addFragment(TextFragment(), "")
            textAdapter?.addFragment(TextFragment(), "")
            textAdapter?.addFragment(TextFragment(), "")
            textAdapter?.addFragment(TextFragment(), "")

            // With clipToPadding off, the side padding stays drawable, so neighbouring pages show
            // at the edges and are scaled by the page transformers.
            binding?.apply {
                secondaryPager.adapter = textAdapter
                secondaryPager.setPageTransformer(false, textTransformer)
                secondaryPager.clipToPadding = false
                secondaryPager.setPadding(textPaddingPx, 0, textPaddingPx, 0)
                bannerPager.adapter = imageAdapter
                mainPager.adapter = topicDetailsAdapter
                bannerPager.setPageTransformer(false, transformer)
                bannerPager.clipToPadding = false
                bannerPager.setPadding(paddingPx, 0, paddingPx, 0)
            }

            // Only textAdapter and topicDetailsAdapter are notified here; imageAdapter is attached
            // above with its pages already added.
            textAdapter?.notifyDataSetChanged()
            topicDetailsAdapter?.notifyDataSetChanged()
            binding?.apply {
                // Each pager gets its own PageChangeHandler, told apart by index 0, 1 or 2.
                bannerPager.addOnPageChangeListener(PageChangeHandler(searchFragment, 0))
                secondaryPager.addOnPageChangeListener(PageChangeHandler(searchFragment, 1))
                mainPager.addOnPageChangeListener(PageChangeHandler(searchFragment, 2))
            }
            // Observers are registered only if newsViewModel is already set at this point. They
            // are bound to the fragment view's lifecycle.
            newsViewModel?.let { model ->
                binding?.let {
                    // Tied to viewLifecycleOwner, so these observers are removed when the fragment
                    // view is destroyed, and a new view needs setupViews to register them again.
                    model.searchOpen.observe(viewLifecycleOwner, FunctionObserver2(SelectionDispatcher(searchFragment, it,1)))
                    model.topics.observe(viewLifecycleOwner, FunctionObserver2(SelectionDispatcher( it,searchFragment)))
                    model.searchData.observe(viewLifecycleOwner, FunctionObserver2(
                        SelectionDispatcher(searchFragment, it,0)
                    ))
                }
            }

            binding?.apply {
                // Each clickable view gets a ClickDispatcher with its own index; sideBar uses the
                // listeners2 ClickDispatcher imported as BindingClickDispatcher, with code 23.
                filterBar.setOnClickListener(ClickDispatcher(searchFragment,0))
                backButton.setOnClickListener(ClickDispatcher(searchFragment,1))
                emptyText.setOnClickListener(ClickDispatcher(searchFragment,2))
                // Key events on the search box go to KeyListenerDispatcher with code 1, together
                // with the binding and the fragment.
                searchInput.setOnKeyListener(KeyListenerDispatcher(1, this, searchFragment))
                sideBar.setOnClickListener(BindingClickDispatcher(this, 23))
            }


        }


        @JvmStatic
        fun onSearchState(
            binding: PagerScreenBinding,
            searchFragment: SearchFragment,
            it: NewsState
        ) = searchFragment.run {
            // Loading, error and exception states leave the screen exactly as it was; only
            // NewsSuccess changes it.
            when (it) {
                is LoadingState, is ErrorState, is ExceptionState -> Unit
                is NewsSuccess -> {
                    // The adapter gets the result list in both branches, so an empty result also
                    // clears the results shown before.
                    searchAdapter?.updateData((it.data as NewsData).data)
                    // Results present: show resultList and hide topBar. Results empty: hide
                    // resultList and show topBar with a no-results footer. In both cases
                    // searchButton ends up visible and closeButton hidden.
                    if ((it.data as NewsData).data.isNotEmpty()) {
                        binding.resultList.visibility = View.VISIBLE
                        binding.topBar.visibility = View.GONE
                        binding.searchButton.visibility = View.VISIBLE
                        binding.closeButton.visibility = View.GONE
                    } else {
                        binding.resultList.visibility = View.GONE
                        binding.topBar.visibility = View.VISIBLE

                        // The footer word order depends on whether the saved localeCountryCode is
                        // exactly "en". For a query of cats, English gives the no_results_for text
                        // followed by "cats" in quotes; any other code puts "cats" in quotes
                        // first.
                        val isEnglish =
                            AppPreferences(requireContext()).getStringOrEmpty("localeCountryCode") == "en"

                        val footerTextValue = if (isEnglish) {
                            "${getString(R.string.no_results_for)} \"${this.binding?.searchInput?.text}\""
                        } else {
                            "\"${this.binding?.searchInput?.text}\" ${getString(R.string.no_results_for)}"
                        }
                        // The query text comes from the fragment's own binding field, not from the
                        // binding parameter.
                        binding.footerText.text = footerTextValue
                        binding.searchButton.visibility = View.VISIBLE
                        binding.closeButton.visibility = View.GONE
                    }
                }
            }
        }

        // Sizes all three pagers to the topic list and starts them on the second page
        @JvmStatic
        fun resetPagers(binding: PagerScreenBinding, searchFragment: SearchFragment, it: NewsState): Unit =
            searchFragment.run {
                binding.apply {
                    // The limit equals the topic count; for example, 8 topics gives a limit of 8,
                    // so every page of each pager stays built. The cast throws unless the state is
                    // a NewsSuccess whose data is an ArrayList.
                    bannerPager.offscreenPageLimit = ((it as NewsSuccess).data as ArrayList<*>).size
                    secondaryPager.offscreenPageLimit = ((it as NewsSuccess).data as ArrayList<*>).size
                    mainPager.offscreenPageLimit = ((it as NewsSuccess).data as ArrayList<*>).size
                    // The highlight, the tab colours and all three currentItem values use index 1,
                    // so the pagers start on the same page. With fewer than two pages, ViewPager
                    // clamps the index.
                    imageAdapter?.highlightPage(1)
                    textAdapter?.updateTabColors(1)
                    bannerPager.currentItem = 1
                    secondaryPager.currentItem = 1
                    mainPager.currentItem = 1
                }
            }

        @JvmStatic
        fun onTopicsState(binding: PagerScreenBinding, searchFragment: SearchFragment, it: NewsState): Unit =
            searchFragment.run {
                when (it) {
                    is LoadingState, is ErrorState, is ExceptionState -> Unit
                    is NewsSuccess -> {
                        // An empty topic list only disables emptyText and leaves the current
                        // adapters and pages in place.
                        if ((it.data as ArrayList<TopicItem>).isNotEmpty()) {
                            binding.emptyText.isEnabled = true
                            // The old adapters are emptied and notified while they are still
                            // attached to the pagers, and then fresh adapters replace them.
                            imageAdapter?.clear()
                            textAdapter?.clearFragments()
                            imageAdapter?.notifyDataSetChanged()
                            textAdapter?.notifyDataSetChanged()
                            imageAdapter = ImagePagerAdapter(
                                requireActivity(),
                                childFragmentManager,
                                this.binding!!.bannerPager
                            )
                            textAdapter = NewsreelPagerAdapter(
                                childFragmentManager, requireActivity()
                            )
                            topicDetailsAdapter = TopicNewsPagerAdapter(
                                requireActivity(), childFragmentManager,
                                this.binding!!.bannerPager
                            )
                            (it.data as ArrayList<TopicItem>).forEach { topic ->
                                if (topic.imageUrl != null) {
                                    imageAdapter?.addFragment(
                                        ImageFragment(),
                                        topic.imageUrl!!,
                                        topic
                                    )
                                    textAdapter?.addFragment(TextFragment(), topic.label)
                                    // topicDetailsAdapter is recreated above, so it holds only
                                    // the detail pages of this topic list.
                                    topicDetailsAdapter?.addPage(NewsFragment(), topic)
                                    // The custom_tab view is inflated once per topic but is not
                                    // attached to anything here.
                                    val inflater =
                                        requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                                    val view: View? = inflater?.inflate(
                                        R.layout.custom_tab,
                                        null,
                                        false
                                    )
                                }
                            }

                            // The adapters are attached only after they are filled, so each pager
                            // gets its full page list in one step.
                            binding.bannerPager.adapter = imageAdapter
                            binding.secondaryPager.adapter = textAdapter
                            binding.mainPager.adapter = topicDetailsAdapter
                            imageAdapter?.notifyDataSetChanged()
                            textAdapter?.notifyDataSetChanged()
                            topicDetailsAdapter?.notifyDataSetChanged()
                            // MultiActionRunnable gets the binding, code 16, the state and the
                            // fragment, and runs on the main thread 500 ms after the new adapters
                            // are set.
                            Handler(Looper.getMainLooper()).postDelayed(MultiActionRunnable(binding,16,
                                it,searchFragment), 500)
                        } else {
                            binding.emptyText.isEnabled = false
                        }
                    }
                }
            }


        // Pages outside the centred slot stay at MIN_SCALE; inside it they grow towards MAX_SCALE
        @JvmStatic
        fun transformImagePage(searchFragment: SearchFragment, page: View, position: Float) = searchFragment.run {
            // The page must be a direct child of a ViewPager, or this cast throws. pageCenter is
            // the half-width of the pager measured in visible-page widths.
            val parent = page.parent as ViewPager
            val parentWidth = parent.width.toFloat()
            val widthPaddingInPx =
                paddingPx * 2
            val visiblePageWidth = parentWidth - widthPaddingInPx
            // Worked example for a 1080 px pager at density 2.0: paddingPx is 150,
            // widthPaddingInPx is 150 * 2 = 300, visiblePageWidth is 780, so pageCenter is
            // 1080 / 780 / 2, about 0.69. Positions below about -0.31 or above about 0.69 get
            // MIN_SCALE.
            val pageCenter = parentWidth / visiblePageWidth / 2f

            val targetScale = when {
                position + 0.5f < pageCenter - 0.5f || position > pageCenter -> MIN_SCALE
                // With pageCenter about 0.69 this branch covers positions about -0.31 to 0.19, and
                // the fraction (position + 0.31) / 0.5 runs from 0 up to 1. The else branch covers
                // 0.19 to 0.69 with a fraction running from 1 back down to 0, so both branches
                // meet at 0.19, the centred page.
                position + 0.5f < pageCenter -> StringFormatter.interpolate(
                    MAX_SCALE,
                    MIN_SCALE,
                    (position + 1 - pageCenter) / 0.5f,
                    MIN_SCALE
                )

                else -> StringFormatter.interpolate(
                    MAX_SCALE,
                    MIN_SCALE,
                    (pageCenter - position) / 0.5f,
                    MIN_SCALE
                )
            }
            // scaleX and scaleY are set to the same value, so the page keeps its aspect ratio
            // while it shrinks or grows.
            page.scaleX = targetScale
            page.scaleY = targetScale
        }


        @JvmStatic
        fun transformTextPage(searchFragment: SearchFragment, page: View, position: Float) =
            searchFragment.run {
                // This uses the same maths as transformImagePage and differs only in using
                // textPaddingPx, so a change to one normally has to be made in the other as well.
                val parent = page.parent as ViewPager
                val parentWidth = parent.width.toFloat()
                val widthPaddingInPx =
                    textPaddingPx * 2
                val visiblePageWidth = parentWidth - widthPaddingInPx
                // Same layout as transformImagePage but with textPaddingPx. At density 2.0 and a
                // 1080 px pager: textPaddingPx is 170, padding totals 340, visible width is 740,
                // so pageCenter is about 0.73.
                val pageCenter = parentWidth / visiblePageWidth / 2f

                val targetScale = when {
                    // With pageCenter about 0.73, pages below about -0.27 or above 0.73 get
                    // MIN_SCALE, and the two interpolated branches meet at about 0.23.
                    position + 0.5f < pageCenter - 0.5f || position > pageCenter -> MIN_SCALE
                    position + 0.5f < pageCenter -> StringFormatter.interpolate(
                        MAX_SCALE,
                        MIN_SCALE,
                        (position + 1 - pageCenter) / 0.5f,
                        MIN_SCALE
                    )

                    else -> StringFormatter.interpolate(
                        MAX_SCALE,
                        MIN_SCALE,
                        (pageCenter - position) / 0.5f,
                        MIN_SCALE
                    )
                }
                page.scaleX = targetScale
                page.scaleY = targetScale
            }

        @JvmStatic
        fun handleSearchKey(
            binding: PagerScreenBinding,
            searchFragment: SearchFragment,
            v: View,
            keyCode: Int,
            event: KeyEvent
        ) = searchFragment.run {
            // Only the down event of Enter counts, so the matching up event does not start a
            // second search. An empty input does nothing.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (binding.searchInput.text.toString() != "") {
                    // The keyboard is hidden before the search starts, using the window token of
                    // the view that received the key.
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(v.windowToken, 0)
                    // The saved country code and the current input text are passed to searchNews;
                    // "en" is used only when no code comes back.
                    val countryCode =
                        AppPreferences(requireContext()).getStringOrEmpty("localeCountryCode")
                    newsViewModel?.searchNews(
                        countryCode ?: "en",
                        binding.searchInput.text.toString()
                    )
                }
            }
        }

        @JvmStatic
        fun toggleSearchMode(
            searchFragment: SearchFragment,
            binding: PagerScreenBinding,
            enable: Boolean?
        ) = searchFragment.run {
            // Both directions start by clearing the result list, the search text and the footer,
            // so each switch begins from a blank search.
            searchAdapter?.updateData(ArrayList<Any?>())
            binding.searchInput.setText("")
            binding.footerText.text = getString(R.string.no_results_found)
            val tabBar = binding.tabBar
            val feedScroll = binding.scrollView
            // enable must be non-null, or this throws. True shows tabBar and slides feedScroll
            // down by its own measured height while fading it out.
            if (enable!!) {
                tabBar.visibility = View.VISIBLE
                feedScroll.animate().translationY(feedScroll.measuredHeight.toFloat())
                    .setDuration(500)
                    .start()
                // Fading and sliding are separate animations on the same view, each with its own
                // duration, so they run at the same time.
                feedScroll.animate().alpha(0.0f).setDuration(100).start()
                tabBar.animate().alpha(1.0f).setDuration(500).start()
                tabBar.animate().translationY(0f).setDuration(200).start()
                binding.resultList.visibility = View.GONE
                binding.topBar.visibility = View.VISIBLE
                binding.searchButton.visibility = View.VISIBLE
                binding.closeButton.visibility = View.GONE

            } else {
                // Leaving search mode hides the keyboard, if the fragment's binding is set, before
                // the animations start.
                this.binding?.searchInput?.let {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(it.windowToken, 0)
                }
                // feedScroll is made visible before it fades back in. tabBar slides up by its
                // measured height and fades out, but its visibility is not changed.
                feedScroll.visibility = View.VISIBLE
                tabBar.animate().translationY(-(this.binding!!.tabBar.measuredHeight.toFloat()))
                    .setDuration(500)
                    .start()
                tabBar.animate().alpha(0.0f).setDuration(100).start()
                feedScroll.animate().alpha(1.0f).setDuration(500).start()
                feedScroll.animate().translationY(0f).setDuration(200).start()

            }
        }

        @JvmStatic
        fun showLoading(searchFragment: SearchFragment)  = searchFragment.run {
           // Sets searchOpen on the shared view model, which the observer registered in setupViews
           // reacts to. LiveData's value setter has to be called on the main thread.
           newsViewModel?.searchOpen?.value = true
        }

        @JvmStatic
        fun hideLoading(searchFragment: SearchFragment)  = searchFragment.run {
            // The counterpart of showLoading: it sets searchOpen back to false, with the same
            // main-thread rule.
            newsViewModel?.searchOpen?.value = false
        }

    }
}
