/*
 * newsItems is the single list of articles shown. reloadNews clears it and asks NewsViewModel for
 * the first page. A successful first page appends to it and builds a fresh pager adapter from the
 * whole list, and handleTrendingState appends later pages to both the list and the existing
 * adapter. onCreate wires the click handlers and the page callback, observes the first-page and
 * next-page LiveData, and only then requests data. The static handlers take the activity as their
 * first argument, so outside callback classes can drive the screen.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.MutableLiveData;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.ActivityMainNewsBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding.HomeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.MainNewsActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.MainNewsActivityUpdater;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.MainNewsClickListener;
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.pagecallbacks.PageChangeDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.topics.NewsReelPagerAdapter;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The news reel screen, written from its callers: it loads the tab given in NEWS_SELECTED_TAB
 * (trending by default) through NewsViewModel, shows one ReelFragment per article in a vertical
 * pager, and shows the shimmer, empty and error views while loading or on failure. Opened with
 * NEWS_ARTICLE_ID, it asks for that article first.
 */
public final class MainNewsActivity extends Hilt_MainNewsActivity {
    public static int STABILITY;
    public static final int REQUEST_CODE = 1001;
    public static int DEFAULT_VALUE;

    /**
     * Filled by the Hilt base class's inject(). Code in onCreate can use these only after
     * super.onCreate has run.
     */
    @Inject public AppPreferences attachmentCache;
    @Inject public NewsViewModel newsViewModel;

    private ActivityMainNewsBinding binding;
    private final ControlsViewModel viewModel = new ControlsViewModel();
    private final ArrayList<ProcessedText> newsItems = new ArrayList<>();
    private NewsReelPagerAdapter adapter;
    private String openedFrom = "";
    /**
     * Used when the intent carries no tab extra.
     */
    private String selectedTab = "trending";
    private String articleId;
    /**
     * Stays -1 until a caller sets a position.
     */
    private int currentPosition = -1;

    /**
     * Screen state the reel fragments and the page callback use: whether the bars show, the next
     * page of the category and the source url of the page on screen.
     */
    public final class ControlsViewModel {
        /**
         * The bars start visible and the UI starts not ready.
         */
        private final MutableLiveData<Boolean> uiReady = new MutableLiveData<>(Boolean.FALSE);
        private final MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>(Boolean.TRUE);

        public MutableLiveData<Boolean> getUiReady() {
            return uiReady;
        }

        public MutableLiveData<Boolean> getControlsVisible() {
            return controlsVisible;
        }

        public void toggleControls() {
            // A null value counts as hidden, so the toggle turns it into visible.
            controlsVisible.setValue(!Boolean.TRUE.equals(controlsVisible.getValue()));
        }

        /** Next page of the category; the page number is NewsViewModel's own count. */
        public void loadNews(String category, String countryCode, int page) {
            // The page argument is not passed on; NewsViewModel keeps its own page count. The
            // language comes from newsLanguage, as in reloadNews.
            newsViewModel.loadNextPage(category, newsLanguage(MainNewsActivity.this), countryCode);
        }

        public void updateSourceUrl(String url) {
            newsViewModel.setCurrentURL(url);
        }
    }

    /** Back from the screen's own back control. */
    public final class BackNavigator {
        public void navigateBack() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // The extra keys are string resources, so callers must use the same resource strings.
        // Without a tab extra the default stays in place.
        String tab = intent.getStringExtra(getString(R.string.NEWS_SELECTED_TAB));
        if (tab != null) {
            selectedTab = tab;
        }
        // Null when no particular article was asked for. It is passed unchanged to
        // loadCategoryNews.
        articleId = intent.getStringExtra(getString(R.string.NEWS_ARTICLE_ID));
        String from = intent.getStringExtra("opened_from");
        if (from != null) {
            openedFrom = from;
        }
        binding.pager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 4));
        binding.adContainer.setOnClickListener(new MainNewsClickListener(this, 1));
        // The top bar opens the news search (MainNewsActionHandler kind 3, which nothing else hands a view).
        MainNewsActionHandler openSearch = new MainNewsActionHandler(this, 3);
        binding.topBar.setOnClickListener(openSearch::invoke);
        // Its language word opens the news language choice (MainNewsClickListener's default case).
        findViewById(R.id.news_language_word).setOnClickListener(new MainNewsClickListener(this, 3));
        MainNewsActionHandler firstPage = new MainNewsActionHandler(this, 0);
        MainNewsActionHandler nextPages = new MainNewsActionHandler(this, 6);
        // Both observers are tied to this activity's lifecycle, so they stop once it is destroyed.
        newsViewModel.getCategoryData().observe(this, firstPage::invoke);
        newsViewModel.getAddReelData().observe(this, nextPages::invoke);
        // Requested after the observers are attached.
        reloadNews(this);
    }

    public ActivityMainNewsBinding getBinding() {
        return binding;
    }

    public ActivityMainNewsBinding getViewBinding() {
        return binding;
    }

    public ControlsViewModel getViewModel() {
        return viewModel;
    }

    public NewsViewModel getNewsViewModel() {
        return newsViewModel;
    }

    public ArrayList<ProcessedText> getNewsItems() {
        return newsItems;
    }

    public ArrayList<ProcessedText> getNewsList() {
        return newsItems;
    }

    public NewsReelPagerAdapter getAdapter() {
        return adapter;
    }

    public NewsReelPagerAdapter getReelAdapter() {
        return adapter;
    }

    /**
     * Replaces the pager's whole adapter, not just its items.
     */
    public void setPagerAdapter(NewsReelPagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        binding.pager.setAdapter(pagerAdapter);
    }

    public String getOpenedFrom() {
        return openedFrom;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public String getCategory() {
        return selectedTab;
    }

    public String getCountryCode() {
        // Read from the default locale on each call, so it follows locale changes.
        return Locale.getDefault().getCountry();
    }

    public int getNextPage() {
        // For example, a view-model page count of 2 gives 3.
        return newsViewModel.getCurrentPage() + 1;
    }

    public BackNavigator getBackNavigator() {
        return new BackNavigator();
    }

    /** The stored news language, or the device's. */
    private static String newsLanguage(MainNewsActivity activity) {
        // A stored code that is missing or empty falls back to the device locale's language.
        String language = new AppPreferences(activity).getString("localeCountryCode");
        return language == null || language.isEmpty() ? Locale.getDefault().getLanguage() : language;
    }

    /** Asks for the selected tab's first page, in the news language. */
    public static void reloadNews(MainNewsActivity activity) {
        // Clearing here matters because the success handler appends with addAll. Without it, a
        // reload would show every article twice.
        activity.newsItems.clear();
        activity.newsViewModel.loadCategoryNews(activity.selectedTab, newsLanguage(activity),
                activity.articleId, activity.getCountryCode());
    }

    public static void handleNewsState(MainNewsActivity activity, NewsState state) {
        ActivityMainNewsBinding b = activity.binding;
        if (state instanceof NewsSuccess) {
            handleLoading(activity, Boolean.FALSE);
            NewsData data = (NewsData) ((NewsSuccess) state).getData();
            // Appended to whatever is already in the list, which reloadNews has cleared.
            activity.newsItems.addAll(data.getData());
            // When there are still no articles, the empty view replaces the pager and no adapter
            // is built.
            if (activity.newsItems.isEmpty()) {
                b.empty.setVisibility(View.VISIBLE);
                b.pager.setVisibility(View.GONE);
                return;
            }
            b.empty.setVisibility(View.GONE);
            b.errorLayout.setVisibility(View.GONE);
            b.contentRow.setVisibility(View.GONE);
            // A fresh adapter with one ReelFragment per article in the list, in list order.
            NewsReelPagerAdapter pagerAdapter = new NewsReelPagerAdapter(activity, activity);
            for (ProcessedText item : activity.newsItems) {
                pagerAdapter.addFragment(new ReelFragment(), item, false);
            }
            activity.setPagerAdapter(pagerAdapter);
            b.pager.setVisibility(View.VISIBLE);
            new MainNewsActionHandler(activity, 4).invoke(Boolean.TRUE);
        } else if (state instanceof ErrorState || state instanceof ExceptionState) {
            handleLoading(activity, Boolean.FALSE);
            // Posted to the root view, so it runs on a later pass of the UI thread rather than
            // inside this observer call.
            b.getRoot().post(new MainNewsActivityUpdater(activity, 0));
        } else {
            // Any state that is neither success nor error is treated as still loading.
            handleLoading(activity, Boolean.TRUE);
        }
    }

    /** A further page of the category: its articles are added after the ones shown. */
    public static void handleTrendingState(MainNewsActivity activity, NewsState state) {
        // Later pages that arrive before the first page has built an adapter are dropped.
        if (!(state instanceof NewsSuccess) || activity.adapter == null) {
            return;
        }
        NewsData data = (NewsData) ((NewsSuccess) state).getData();
        for (ProcessedText item : data.getData()) {
            activity.newsItems.add(item);
            activity.adapter.addFragment(new ReelFragment(), item, false);
        }
        // The adapter is notified once, after all of the page's fragments are added.
        activity.adapter.notifyDataSetChanged();
    }

    public static void handleLoading(MainNewsActivity activity, Boolean loading) {
        ActivityMainNewsBinding b = activity.binding;
        // Null counts as not loading.
        if (Boolean.TRUE.equals(loading)) {
            b.shimmerEffect.setVisibility(View.VISIBLE);
            b.shimmerEffect.startShimmer();
        } else {
            b.shimmerEffect.stopShimmer();
            b.shimmerEffect.setVisibility(View.GONE);
        }
    }

    public static void handleRefreshing(MainNewsActivity activity, Boolean refreshing) {
        if (Boolean.TRUE.equals(refreshing)) {
            reloadNews(activity);
        }
    }

    public static void handleEnabledChanged(MainNewsActivity activity) {
        reloadNews(activity);
    }

    public static void handleActivityResult(MainNewsActivity activity, ActivityResult result) {
        // Only RESULT_OK reloads; any other result keeps the current list.
        if (result.getResultCode() == Activity.RESULT_OK) {
            reloadNews(activity);
        }
    }

    public static void hideBanner$lambda$15(MainNewsActivity activity) {
        activity.binding.adContainer.setVisibility(View.GONE);
    }

    /** A home row click leaves the rows for the reel of the current tab. */
    public static void onFirstRowClick$lambda$16(MainNewsActivity activity, HomeScreenBinding rows) {
        showReel(activity, rows);
    }

    public static void onSecondRowClick$lambda$17(MainNewsActivity activity, HomeScreenBinding rows) {
        showReel(activity, rows);
    }

    public static void onThirdRowClick$lambda$18(MainNewsActivity activity, HomeScreenBinding rows) {
        showReel(activity, rows);
    }

    private static void showReel(MainNewsActivity activity, HomeScreenBinding rows) {
        // Hides the home rows before loading the reel for the tab already selected.
        rows.contentRow.setVisibility(View.GONE);
        reloadNews(activity);
    }
}
