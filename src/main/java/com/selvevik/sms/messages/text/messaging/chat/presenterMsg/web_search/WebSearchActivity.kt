/*
 * Runs a search screen that shows typed-query suggestions, a row of shortcut cards, an optional
 * game promotion card and a trending-news list with ad slots mixed in. Suggestions arrive through
 * viewModel.suggestions into updateSuggestions, and taps on them come back to
 * handleSuggestionClick, which saves the item to history and then opens it according to its type.
 * News arrives through newsViewModel.categoryData into onNewsStateChanged, which rebuilds
 * trendNews in place and inserts ad placeholders. trendNews is the same list instance held by
 * NewsAdapter and by the ad callbacks, and ads that have loaded are kept in adItemList by list
 * index so they can be put back when results arrive again. viewModel and newsViewModel are
 * lateinit and must be assigned before onCreate reads them, and mBinding is null after onDestroy,
 * so every use of it is null-safe.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.webSearch.adapters.SearchHistoryAdapter as SuggestionsAdapter
import com.selvevik.sms.messages.text.messaging.chat.webSearch.adapters.TopCardsAdapter
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AdIndexRelay
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.NativeAdUpdater
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PlayzenGameSelector
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ProcessedTextAdUpdater
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils.logAnalyticsEvent
import com.selvevik.sms.messages.text.messaging.chat.adlist.InlineAdResultCallback
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper as PlayzenProvider
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadInlineBannerInListDefault
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadNativeAdForRecycler
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda as BindingClickAction
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener
import com.selvevik.sms.messages.text.messaging.chat.conversation3.RefreshEvent
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityWebSearchBinding
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.drawer.NewsAdapter
import org.greenrobot.eventbus.EventBus as RxBus
import com.selvevik.sms.messages.text.messaging.chat.cursor.showKeyboard as showSoftKeyboard
import com.selvevik.sms.messages.text.messaging.chat.search.SearchEngineLauncher
import com.selvevik.sms.messages.text.messaging.chat.search.UrlLauncher
import com.selvevik.sms.messages.text.messaging.chat.utils.getDeviceCountry
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.FunctionObserverWrapper
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.WebSearchScrollListener as NewsScrollListener
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.SearchTextHandler
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.WebSearchActionHandler
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.WebSearchRunnable
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper
import com.selvevik.sms.messages.text.messaging.chat.webSearch.SuggestionHistorySaver
import com.selvevik.sms.messages.text.messaging.chat.webSearch.SuggestionFetcher
import com.selvevik.sms.messages.text.messaging.chat.notification2.setNavigationBarColor2
import com.selvevik.sms.messages.text.messaging.chat.notification2.setStatusBarColor2
import com.selvevik.sms.messages.text.messaging.chat.textinput.onTextChangeListener
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.models2.TopCardModel
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt.getGson
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity
import com.selvevik.sms.messages.text.messaging.chat.widgets.EditorActionListener as EditorActionCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType

@AndroidEntryPoint
class WebSearchActivity : com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.Hilt_WebSearchActivity() {

    /**
     * Acts only when AppLog.isValidUrl accepts the item's redirectUrl. The item is then saved to
     * history, and the URL is opened in a way chosen by suggestionType. Any other URL posts
     * WebSearchRunnable with code 0 to the UI thread instead.
     */
    fun handleSuggestionClick(item: SitePlugSuggestionItem) {
        if (AppLog.isValidUrl(item.redirectUrl)) {
            val finalText: String = item.redirectUrl
            // Launched on viewModelScope, so the history save is tied to the view model's lifetime
            // and not to this click.
            viewModel.viewModelScope.launch(block = SuggestionHistorySaver(viewModel, item, null))
            when (item.suggestionType) {
                SuggestionType.SITE_PLUG -> {
                    if (AppLog.isValidUrl(finalText)) {
                        // A fresh CoroutineScope on Dispatchers.IO has no link to the activity
                        // lifecycle, so the launch is not cancelled when the activity is
                        // destroyed.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = UrlLauncher(this@WebSearchActivity, null, finalText)
                        )
                    }
                }

                SuggestionType.GOOGLE -> {
                    if (AppLog.isValidUrl(finalText)) {
                        CoroutineScope(Dispatchers.IO).launch(
                            block = SearchEngineLauncher(this@WebSearchActivity, null, finalText)
                        )
                    }
                }

                // Unlike the two branches above, this one opens the URL directly on the calling
                // thread without a coroutine.
                SuggestionType.PLAY_ZEN -> {
                    UrlOpener.openUrl(this, item.redirectUrl)
                }

                // Unknown types get nothing beyond the history save done above.
                SuggestionType.UNKNOWN -> {
                }
            }
        } else {
            // Reached when the redirect URL is rejected; the runnable is posted with
            // runOnUiThread, so the call is safe from any thread.
            runOnUiThread(WebSearchRunnable(this, 0))
        }
    }

    /**
     * Puts the query into the search box and moves the cursor to its end.
     */
    fun setQuery(query: String) {
        // Setting the text first and then selecting at text.length() places the cursor after the
        // last character. For example, "news" puts the cursor at 4.
        mBinding?.edSearch?.setText(query)
        mBinding?.let {
            val text = it.edSearch
            text.setSelection(text.length())
        }
    }

    /**
     * The game picked in onCreate. It stays null when the promotion is switched off or no game is
     * available, and the ad card and the "game" top card both read it.
     */
    private var currentGameAd: PlayzenGameModel.GameModel? = null
    /**
     * Created on the first non-empty suggestion list; later lists are handed to it through
     * setDataList.
     */
    private var dataAdapter: SuggestionsAdapter? = null
    /**
     * Decides whether a news result requests a first ad or only puts back ads that have already
     * loaded.
     */
    private var isFirstTimeCall = false // set once the first news result has been shown
    private var speechHelper: SpeechRecognizerHelper? = null
    /**
     * Cleared in onDestroy, so every access goes through ?. and becomes a no-op after destruction.
     */
    private var mBinding: ActivityWebSearchBinding? = null
    private var topCardsAdapter: TopCardsAdapter? = null
    var trendNewsAdapter: NewsAdapter? = null
    lateinit var viewModel: WebSearchViewModel
    lateinit var newsViewModel: NewsViewModel

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Stays empty when the activity is already finishing during onCreate, and is passed to the
     * news request as is.
     */
    private var countryCode: String = ""

    /**
     * Holds all news ads and articles
     */
    var trendNews: ArrayList<ProcessedText> = ArrayList()
    /**
     * Maps a position in trendNews to the ad item loaded there. LinkedHashMap keeps insertion
     * order, which the keys.first() lookup in onNewsStateChanged depends on.
     */
    var adItemList: MutableMap<Int, ProcessedText> = LinkedHashMap()

    val loadedPositions = HashSet<Int>()

    /**
     * Inflates the binding before anything reads mBinding, then builds the cards, suggestions and
     * news sections, and attaches the input listeners last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor2(getColor(R.color.background_color))
        setNavigationBarColor2(getColor(R.color.background_color))

        val binding = ActivityWebSearchBinding.inflate(layoutInflater)
        mBinding = binding
        setContentView(binding.root)

        if (!isFinishing) {
            // The device country is resolved from an integer resource and this context, and is
            // later sent with the trending-news request.
            countryCode = getDeviceCountry(resources.getInteger(R.integer.DEVICE_COUNTRY), this)
        }

        speechHelper = SpeechRecognizerHelper(this)
        mBinding?.apply {
            // SRC_IN keeps the icon's shape and fills it with the gray colour.
            ivClearQuery.setColorFilter(
                getColor(R.color.gray),
                PorterDuff.Mode.SRC_IN
            )
            val colorTheamButton: Int = getColor(R.color.help_sub_title)
            edSearch.setTextColor(colorTheamButton)
            edSearch.setHintTextColor(getColor(R.color.help_sub_title))
            // Sets the first state of the clear and voice icons from the current text.
            updateClearButton()

            // When the box already holds text, WebSearchRunnable with code 1 runs after 500 ms
            // instead of at once.
            if (edSearch.text.toString().length > 0) {
                edSearch.postDelayed(
                    WebSearchRunnable(this@WebSearchActivity, 1),
                    500
                )
            }
        }

        // The preference defaults to true, so the promotion card appears unless
        // "show_pz_at_web_search" was stored as false.
        if (appPrefs.getBooleanWithDefault("show_pz_at_web_search", true)) {
            PlayzenGameSelector.reloadGames()
            val game = PlayzenGameSelector.nextGame(this)
            currentGameAd = game
            if (game != null) {
                mBinding?.apply {
                    val urlString = game.icon.trim().toString()
                    // The icon URL is trimmed only for this test. For example, an icon of "  " has
                    // length 0 after trimming, so the bundled drawable is loaded instead.
                    val imageSource: Any = if (urlString.length > 0) game.icon else R.drawable.subway_surfers
                    Glide.with(this@WebSearchActivity)
                        .asDrawable()
                        .load(imageSource)
                        .placeholder(R.drawable.ic_game_controller)
                        .into(ivAdIcon)
                    tvAdTitle.text = game.name
                }
            }
        } else {
            mBinding?.cvAdvertisement?.visibility = View.GONE
        }

        // Every card the screen can show, looked up by the key strings that remote config sends.
        val cardMap: Map<String, TopCardModel> = mapOf(
            "game" to TopCardModel(1, R.drawable.ic_search_game, "game"),
            "quiz" to TopCardModel(2, R.drawable.ic_search_quiz, "quiz"),
            "wallpaper" to TopCardModel(3, R.drawable.ic_search_wallpaper, "wallpaper"),
            "discover" to TopCardModel(4, R.drawable.ic_search_discover, "discover"),
            "messages" to TopCardModel(5, R.drawable.ic_search_message, "messages")
        )

        // Card order comes as a JSON array; a blank or unreadable value shows no cards
        val orderKeys: List<String> = try {
            val jsonArrayString =
                RemoteDefaults.getRemoteValue("web_search_top_cards_order")
            if (!jsonArrayString.isBlank()) {
                // For example, ["quiz","game"] gives the quiz card and then the game card. A JSON
                // null makes fromJson return null and toList throw, which the catch below also
                // turns into an empty list.
                getGson().fromJson(
                    jsonArrayString,
                    Array<String>::class.java
                ).toList()

            } else emptyList()
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }

        // mapNotNull drops keys missing from cardMap, and a key listed twice shows its card twice.
        // Each click logs "web_search_click" with the card name before branching.
        topCardsAdapter = TopCardsAdapter(orderKeys.mapNotNull { cardMap[it] }) { card ->
            val bundle = Bundle()
            bundle.putString("action", "top_card_click")
            bundle.putString("name", card.redirection)
            logAnalyticsEvent(bundle, "web_search_click")
            // Loaded on every card click whatever the branch, and read by the "game" and "quiz"
            // branches.
            val model = PlayzenProvider.loadPlayzenGame()

            when (card.redirection) {
                "game" -> {
                    // Opens the settings game's searchPlayzenRedirectionUrl, but only when a
                    // current game exists and its own redirectionLink is non-empty.
                    currentGameAd?.let {
                        val redirectionLink = it.redirectionLink
                        if (redirectionLink != null && redirectionLink.length > 0) {
                            UrlOpener.openUrl(
                                this@WebSearchActivity,
                                model.showAtSettingGame?.searchPlayzenRedirectionUrl
                            )
                        }
                    }
                }

                "quiz" -> {
                    // Nothing opens when showAtSettingGame is null or its quiz URL is null or
                    // empty.
                    model.showAtSettingGame?.let {
                        val searchQuizRedirectionUrl = it.searchQuizRedirectionUrl
                        if (searchQuizRedirectionUrl != null && searchQuizRedirectionUrl.length > 0) {
                            UrlOpener.openUrl(
                                this@WebSearchActivity,
                                it.searchQuizRedirectionUrl
                            )
                        }
                    }
                }

                "wallpaper" -> {
                    startActivity(
                        Intent(this@WebSearchActivity, WallpaperStoreActivity::class.java)
                    )
                    // finish() removes the search screen, so going back from the wallpaper store
                    // skips it.
                    finish()
                }

                "messages" -> {
                    // Posts to the default EventBus, which delivers the event to every registered
                    // subscriber of RefreshEvent, and then closes this screen.
                    RxBus.getDefault()
                        .post(RefreshEvent())
                    finish()
                }

                "discover" -> {
                    // Opens a fixed store search page rather than a configured URL.
                    UrlOpener.openUrl(this@WebSearchActivity, "https://play.google.com/store/search?q=pub:Example Studio&c=apps")
                }

                else -> {
                    // Only a non-empty redirection string is treated as a URL to open.
                    if (card.redirection.length > 0) {
                        UrlOpener.openUrl(
                            this@WebSearchActivity,
                            card.redirection
                        )
                    }
                }
            }
        }

        mBinding?.rvTopBanner?.adapter = topCardsAdapter

        val _suggestions = viewModel.suggestions
        // Observed with this activity as lifecycle owner, so updates stop once the activity is
        // destroyed. The handler with code 0 receives each list.
        _suggestions.observe(
            this,
            FunctionObserverWrapper(WebSearchActionHandler(this, 0))
        )

        // Fetch initial suggestions
        if (mBinding?.edSearch?.text.toString().length > 0) {
            // Suggestions are fetched at once only when the box already holds text; otherwise they
            // wait for typing.
            viewModel.viewModelScope.launch(block = SuggestionFetcher(viewModel, null))
        }

        if (!isFinishing) {
            // The adapter's ad flag is worked out once here, from the ads-free setting and the
            // remote native-ad config, and does not change for the adapter's lifetime.
            trendNewsAdapter = NewsAdapter(
                this,
                trendNews,
                WebSearchActionHandler(this, 6),
                WebSearchActionHandler(this, 7),
                (!AppDisplaySettings(this).isAdsFree() && ActivityUtils.getWebSearchListNativeAdConfig().isNativeAdEnabled),
                appPrefs
            )
            mBinding?.apply {
                // Kept hidden until onNewsStateChanged has a non-empty result to show.
                llTrendNewsSection.visibility = View.GONE
                tvTrendNewsSeeMore.setOnClickAction(WebSearchActionHandler(this@WebSearchActivity, 8))

                val layoutManager = LinearLayoutManager(this@WebSearchActivity, RecyclerView.VERTICAL, false)
                rvTrendNews.layoutManager = layoutManager
                rvTrendNews.adapter = trendNewsAdapter
                // The scroll listener gets the same layout manager the list uses, so it can read
                // visible positions.
                rvTrendNews.addOnScrollListener(NewsScrollListener(layoutManager, this@WebSearchActivity))
            }
        }

        // Fetch trending news when the cached result has expired or the list is empty
        if (AppUtils.isTimeElapsed(
                appPrefs.sharedPreferences.getLong(
                    "newsApi_call_expiry",
                    0L
                )
            ) || trendNewsAdapter == null || (trendNewsAdapter?.itemCount ?: 0) <= 0
        ) {
            // newsApi_call_expiry is written one hour ahead in onNewsStateChanged. A missing value
            // is read as 0L before being passed to isTimeElapsed.
            newsViewModel.loadCategoryNews(
                "trending",
                appPrefs.getStringOrEmpty("localeCountryCode"), null, countryCode
            )
            mBinding?.let {
                val searchTextHandler = SearchTextHandler(it, this)

                // The observer is registered only when a fetch is made here, so onNewsStateChanged
                // runs only on those screens.
                newsViewModel.categoryData.observe(
                    this,
                    FunctionObserverWrapper(searchTextHandler)
                )
            }
        }

        // Back presses go to the handler with code 10 through the dispatcher, not through an
        // onBackPressed override.
        onBackPressedDispatcher.addCallback(onBackPressed = WebSearchActionHandler(this, 10)::invoke)

        mBinding?.apply {
            // Every text change reaches this SearchTextHandler, which is built with the activity
            // and binding in the reverse order from the one used for news.
            edSearch.onTextChangeListener(SearchTextHandler(this@WebSearchActivity, this)::invoke)

            // The keyboard action key is routed through TaskDispatcher with code 15.
            edSearch.setOnEditorActionListener(
                EditorActionCallback(
                    TaskDispatcher(
                        15,
                        this@WebSearchActivity,
                        this
                    )
                )
            )

            // The clear icon's click runs BindingClickAction with code 22 on this binding.
            ivClearQuery.setOnClickAction(BindingClickAction(this, 22))
            ivVoiceSearch.setOnClickAction { startVoiceSearch() }
            cvAdvertisement.setOnClickAction { openCurrentGame() }
        }
    }

    /**
     * Drives the trending section from each news state. ErrorState changes nothing, exceptions
     * hide the section, loading shows the shimmer, and success rebuilds trendNews with ad
     * placeholders.
     */
    fun onNewsStateChanged(binding: ActivityWebSearchBinding, state: NewsState) {
        when (state) {
            is ErrorState -> {
            }

            is ExceptionState -> {
                binding.llTrendNewsSection.visibility = View.GONE
            }

            is LoadingState -> {
                binding.shimmerEffect.visibility = View.VISIBLE
                binding.shimmerEffect.startShimmer()
                binding.rvTrendNews.visibility = View.GONE
            }

            is NewsSuccess -> {
                // take(6) keeps at most six articles, whatever the response size.
                if ((state.data as NewsData).data.isNotEmpty()) {
                    binding.llTrendNewsSection.visibility = View.VISIBLE
                    val list = ArrayList((state.data as NewsData).data.take(6))
                    // Ids already given to ad placeholders, so that each one is unique
                    val usedIds = ArrayList<Long>()
                    if (!AppDisplaySettings(this).isAdsFree()) {
                        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = manager.activeNetwork
                        if (activeNetwork != null) {
                            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                            // Placeholders are added only for users without ads-free mode, with a
                            // network that has both the internet and validated capabilities, and
                            // with native ads turned on in the remote config.
                            if (networkCapabilities != null
                                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                && ActivityUtils.getWebSearchListNativeAdConfig().isNativeAdEnabled
                            ) {
                                // Each placeholder gets a millisecond timestamp. The clock is read
                                // again while the value is already in usedIds, so no two
                                // placeholders in one list share an id.
                                var adId = System.currentTimeMillis()
                                while (usedIds.contains(adId)) {
                                    adId = System.currentTimeMillis()
                                }
                                usedIds.add(adId)
                                if (list.isNotEmpty()) {
                                    if (list.size > 0) {
                                        // The first placeholder goes at index 0, ahead of every
                                        // article.
                                        list.add(
                                            0,
                                            ProcessedText(isAd = "AD", id = adId, adListItem = AdInListDataModel())
                                        )
                                    } else {
                                        list.add(
                                            list.size,
                                            ProcessedText(isAd = "AD", id = adId, adListItem = AdInListDataModel())
                                        )
                                        val keys = adItemList.keys.toList()
                                        if (keys.size == 1) {
                                            val movedItem = adItemList[keys.first()]
                                            adItemList[list.lastIndex] = movedItem!!
                                        }
                                    }
                                }
                                // An ad placeholder after every fourth position
                                var position = 4
                                while (position < list.size) {
                                    while (usedIds.contains(adId)) {
                                        adId = System.currentTimeMillis()
                                    }
                                    usedIds.add(adId)
                                    list.add(
                                        position,
                                        ProcessedText(isAd = "AD", id = adId, adListItem = AdInListDataModel())
                                    )
                                    position += 4
                                }
                                if (list.isNotEmpty()) {
                                    val last = list.lastOrNull()
                                    // A trailing ad is added unless the list already ends in one.
                                    // With two articles the result is ad,a1,a2,ad.
                                    if (last?.isAd != "AD") {
                                        while (usedIds.contains(adId)) {
                                            adId = System.currentTimeMillis()
                                        }
                                        usedIds.add(adId)
                                        list.add(ProcessedText(isAd = "AD", id = adId, adListItem = AdInListDataModel()))
                                    }
                                }
                            }
                        }
                    }
                    Log.e("Robin", "collectData: " + list.size + " == " + !isFirstTimeCall)
                    // Cleared and refilled rather than replaced, because the adapter and the ad
                    // callbacks hold this very list.
                    trendNews.clear()
                    trendNews.addAll(list)
                    // Only the first success requests an ad, and only for the first placeholder.
                    // adFormat "list_banner" picks an inline banner; any other value picks a
                    // native ad.
                    if (!isFirstTimeCall) {
                        isFirstTimeCall = true
                        val onAdLoaded = WebSearchActionHandler(this, 4)
                        if (ActivityUtils.getWebSearchListNativeAdConfig().adFormat == "list_banner") {
                            // AdIndexRelay wraps the handler with code 4 and takes 0 for banners
                            // or 1 for native ads.
                            val relay = AdIndexRelay(onAdLoaded, 0)
                            val index = trendNews.indexOfFirst { it.isAd == "AD" }
                            // The requested and loaded flags stop a second request for a
                            // placeholder that already has one pending or filled.
                            if (index >= 0 && trendNews.size > index && !trendNews[index].isBannerAdRequested
                                && !trendNews[index].isBannerGotLoaded
                            ) {
                                // The flag is set before the load starts, so a re-entry during
                                // loading cannot request the same slot again.
                                trendNews[index].isBannerAdRequested = true
                                val enableAd = ActivityUtils.getWebSearchListNativeAdConfig().isNativeAdEnabled
                                // The banner size comes from a string resource.
                                val listAdSize = resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER)
                                loadInlineBannerInListDefault(
                                    this,
                                    "inl_web",
                                    enableAd,
                                    trendNews[index].adListItem,
                                    index,
                                    "inl_web",
                                    listAdSize,
                                    InlineAdResultCallback(trendNews, adItemList, relay, this, 1),
                                    ProcessedTextAdUpdater(trendNews, adItemList, relay, 0),
                                    0
                                )
                            }
                        } else {
                            val relay = AdIndexRelay(onAdLoaded, 1)
                            val index = trendNews.indexOfFirst { it.isAd == "AD" }
                            Log.e("Robin", "loadConvNativeAdsNewsInList: $index")
                            if (index >= 0 && trendNews.size > index && !trendNews[index].isAdRequested
                                && !trendNews[index].isAdLoaded
                            ) {
                                trendNews[index].isAdRequested = true
                                // The native request passes false where the banner call passes a
                                // size, and uses callback codes 3 and 2 instead of 1 and 0.
                                loadNativeAdForRecycler(
                                    this,
                                    "inl_web",
                                    ActivityUtils.getWebSearchListNativeAdConfig().isNativeAdEnabled,
                                    false,
                                    trendNews[index].adListItem,
                                    index,
                                    "inl_web",
                                    InlineAdResultCallback(trendNews, adItemList, relay, this, 3),
                                    ProcessedTextAdUpdater(trendNews, adItemList, relay, 2)
                                )
                            }
                        }
                    } else {
                        // Put already loaded ads back into their placeholders
                        trendNews.forEachIndexed { index, item ->
                            val loadedAd = adItemList[index]
                            if (item.isAd == "AD" && (loadedAd != null && loadedAd.isAdLoaded
                                        || loadedAd != null && loadedAd.isBannerGotLoaded)
                            ) {
                                trendNews[index] = loadedAd
                            }
                        }
                        // The expiry is set to the current time plus 3,600,000 ms, one hour. It is
                        // written only on successes after the first one.
                        appPrefs.putLong2(System.currentTimeMillis() + 3600000, "newsApi_call_expiry")
                    }
                } else {
                    trendNews.clear()
                    // Setting the value notifies observers of categoryData, so this method runs
                    // again with ErrorState, which changes nothing, before the steps below run.
                    newsViewModel.categoryData.value = ErrorState(400, "Empty List!")
                }
                // Runs for both empty and non-empty results: the shimmer stops, and the section
                // and list are shown only when trendNews has items.
                binding.shimmerEffect.visibility = View.GONE
                binding.shimmerEffect.stopShimmer()
                binding.llTrendNewsSection.visibility = if (trendNews.isEmpty()) View.GONE else View.VISIBLE
                binding.rvTrendNews.visibility = if (trendNews.isNotEmpty()) View.VISIBLE else View.GONE
                // A full refresh is needed because the whole list was replaced above.
                trendNewsAdapter?.notifyDataSetChanged()
            }
        }
    }

    /** Runs the top card's click action, as a tap on the card does. */
    fun handleCardClick(card: TopCardModel) {
        // Does nothing until onCreate has created topCardsAdapter, and otherwise runs the same
        // lambda that a tap on the card runs.
        topCardsAdapter?.let { TopCardsAdapter.`access$getOnCardClick`(it).invoke(card) }
    }

    /**
     * The "ad_payload" payload lets the adapter rebind just that row for the ad instead of binding
     * it in full.
     */
    fun notifyAdLoaded(position: Int) {
        Log.e("Robin", "collectData: $position")
        trendNewsAdapter?.notifyItemChanged(position, "ad_payload")
    }

    /**
     * Opens the news screen on the "trending" tab with the article id. Both extra keys are read
     * from string resources, so sender and receiver must use the same strings.
     */
    fun openNewsArticle(articleId: String) {
        val newsIntent = Intent(this, MainNewsActivity::class.java).apply {
            putExtra(resources.getString(R.string.NEWS_SELECTED_TAB), "trending")
            putExtra(getString(R.string.NEWS_ARTICLE_ID), articleId)
        }
        startActivity(newsIntent)
    }

    /**
     * A null or empty list hides the suggestions list. The no-results view then appears only when
     * the box holds text, so an empty box shows neither.
     */
    fun updateSuggestions(list: ArrayList<SitePlugSuggestionItem?>?) {
        if (list.isNullOrEmpty()) {
            mBinding?.noResultsPlaceholder?.visibility =
                if (mBinding?.edSearch?.text.toString().length > 0) View.VISIBLE else View.GONE
            mBinding?.rvSuggestions?.visibility = View.GONE
        } else {
            mBinding?.noResultsPlaceholder?.visibility = View.GONE
            mBinding?.rvSuggestions?.visibility = View.VISIBLE

            // Checks the adapter on the RecyclerView rather than dataAdapter, so the adapter and
            // layout manager are attached once and later lists only replace data.
            if (mBinding?.rvSuggestions?.adapter == null) {
                dataAdapter = SuggestionsAdapter(
                    this,
                    list,
                    WebSearchActionHandler(this@WebSearchActivity, 5)
                )
                mBinding?.rvSuggestions?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mBinding?.rvSuggestions?.adapter = dataAdapter
            } else {
                dataAdapter?.setDataList(list)
            }
        }
    }

    /**
     * Does nothing when no game was chosen in onCreate. Otherwise it opens the game's
     * redirectionLink as is.
     */
    fun openCurrentGame() {

        currentGameAd?.let {
            UrlOpener.openUrl(this, it.redirectionLink)
        }
    }

    /**
     * Results come back through the handler with code 3. After onDestroy speechHelper is null, so
     * the call does nothing.
     */
    fun startVoiceSearch() {

        this@WebSearchActivity.apply {
            speechHelper?.startListening(
                WebSearchActionHandler(
                    this@WebSearchActivity,
                    3
                )
            )
        }
    }

    fun showKeyboard() {
        mBinding?.apply {
            showSoftKeyboard(edSearch)
        }
    }

    /**
     * A blank text, including only spaces, shows the voice icon and hides the clear icon; any
     * other character does the opposite. For example, "  " shows voice and "a" shows clear.
     */
    fun updateClearButton() {
        val binding = mBinding ?: return
        val editableText = binding.edSearch.editableText
        if (editableText != null && !editableText.isBlank()) {
            binding.ivClearQuery.visibility = View.VISIBLE
            binding.ivVoiceSearch.visibility = View.GONE
        } else {
            binding.ivClearQuery.visibility = View.GONE
            binding.ivVoiceSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Dropping these references makes later calls that go through mBinding, speechHelper or
     * dataAdapter do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechHelper = null
        dataAdapter = null
        mBinding = null
    }

}
