/*
 * onSearchState turns each NewsState from getSearchData into NewsSearchCallback calls or a posted
 * SearchViewStateRunnable. The static handlers below update results and the views' visibility.
 * Each handler consumes its UiEvent through getContentIfNotHandled, so an event delivered twice
 * acts only once. results backs ResultsAdapter. Each change to results clears it first and then
 * calls notifyDataSetChanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.SearchBinding;
import com.selvevik.sms.messages.text.messaging.chat.events.UiEvent;
import com.selvevik.sms.messages.text.messaging.chat.imageflow.ThumbnailLoader;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.NewsSearchCallback;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.SearchClickListener;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.SearchViewStateRunnable;
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import com.selvevik.sms.messages.text.messaging.chat.picker.SearchTextWatcher;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.runnables.KeyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * News search, written from its callers: the enter key (KeyListener) searches the typed text
 * through NewsViewModel.searchNews; results list by title and open MainNewsActivity on the
 * article. The clear button, the back button and "see all" topics go through SearchClickListener;
 * loading, results, empty and error states through NewsSearchCallback and SearchViewStateRunnable.
 */
public final class NewsSearchActivity extends Hilt_NewsSearchActivity {
    public static int STABILITY;

    @Inject public AppPreferences attachmentCache;
    @Inject public NewsViewModel newsViewModel;
    @Inject public ThumbnailLoader thumbnailLoader;

    private SearchBinding binding;
    private final SearchViewModel viewModel = new SearchViewModel();
    private final ArrayList<Object> topics = new ArrayList<>();
    private TopicItem selectedTopic;
    private final ArrayList<ProcessedText> results = new ArrayList<>();
    private final ResultsAdapter resultsAdapter = new ResultsAdapter();

    /** Runs a search for the typed text in the device language. */
    public final class SearchViewModel {
        /**
         * countryCode is not passed on. The language is the device locale's, not the stored news
         * language that MainNewsActivity uses.
         */
        public void loadNews(String countryCode, String query) {
            // The loading state is shown before the request goes out.
            new NewsSearchCallback(NewsSearchActivity.this, 0).invoke(Boolean.TRUE);
            newsViewModel.searchNews(Locale.getDefault().getLanguage(), query);
        }
    }

    /** Back from the screen's own back button. */
    public final class BackDispatcher {
        public void dispatchBack() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(new SearchClickListener(this, 0));
        binding.closeBtn.setOnClickListener(new SearchClickListener(this, 1));
        binding.seeAll.setOnClickListener(new SearchClickListener(this, 2));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        binding.searchInput.setOnKeyListener(new KeyListener(this, 1));
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.searchRecycler.setAdapter(resultsAdapter);
        // The observer is tied to this activity's lifecycle. Every value is cast to NewsState.
        newsViewModel.getSearchData().observe(this, state -> onSearchState((NewsState) state));
    }

    private void onSearchState(NewsState state) {
        if (state instanceof NewsSuccess) {
            // Loading is turned off before the results or the empty state are shown.
            new NewsSearchCallback(this, 0).invoke(Boolean.FALSE);
            List<ProcessedText> items = ((NewsData) ((NewsSuccess) state).getData()).getData();
            // An empty list takes kind 3 and any other list takes kind 1; both are wrapped as a
            // UiEvent carrying the list.
            new NewsSearchCallback(this, items.isEmpty() ? 3 : 1).invoke(new UiEvent(items));
        } else if (state instanceof ErrorState) {
            new NewsSearchCallback(this, 0).invoke(Boolean.FALSE);
            // Posted to the root view, so it runs on a later pass of the UI thread.
            binding.getRoot().post(new SearchViewStateRunnable(this, state, 1));
        } else if (!(state instanceof com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState)) {
            // Any other state is wrapped whole in a UiEvent for kind 2.
            new NewsSearchCallback(this, 2).invoke(new UiEvent(state));
        }
    }

    public SearchBinding getBinding() {
        return binding;
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public BackDispatcher getBackDispatcher() {
        return new BackDispatcher();
    }

    public ArrayList<Object> getTopics() {
        return topics;
    }

    public TopicItem getSelectedTopic() {
        return selectedTopic;
    }

    public void setSelectedTopic(TopicItem topic) {
        selectedTopic = topic;
    }

    /** Leaves the results for the topics, as the clear button does. */
    public void closeSearch() {
        // Reuses the clear button's own listener, with the button as the clicked view, so both
        // paths behave the same.
        new SearchClickListener(this, 1).onClick(binding.closeBtn);
    }

    public static void setLoading$lambda$2$lambda$1(NewsSearchActivity activity, Boolean loading) {
        // Only TRUE hides the no-data and error views. FALSE leaves them as they are.
        if (Boolean.TRUE.equals(loading)) {
            activity.binding.noData.setVisibility(View.GONE);
            activity.binding.errorLayout.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    public static void setupObservers$lambda$3(NewsSearchActivity activity, UiEvent event) {
        // Null once the event has already been consumed.
        Object content = event.getContentIfNotHandled();
        if (content == null) {
            return;
        }
        SearchBinding b = activity.binding;
        activity.results.clear();
        // The unchecked cast holds because onSearchState wraps the success list in the UiEvent.
        activity.results.addAll((List<ProcessedText>) content);
        activity.resultsAdapter.notifyDataSetChanged();
        b.noData.setVisibility(View.GONE);
        b.errorLayout.setVisibility(View.GONE);
        // The topic sections are hidden, so only the result list shows.
        b.topicLayout.setVisibility(View.GONE);
        b.trendingRv.setVisibility(View.GONE);
        b.trendingSubRv.setVisibility(View.GONE);
        b.searchRecycler.setVisibility(View.VISIBLE);
    }

    public static void showEmpty$lambda$4(NewsSearchActivity activity, UiEvent event) {
        if (event.getContentIfNotHandled() == null) {
            return;
        }
        // Stale results are cleared so the hidden list keeps no rows from an earlier search.
        activity.results.clear();
        activity.resultsAdapter.notifyDataSetChanged();
        activity.binding.searchRecycler.setVisibility(View.GONE);
        activity.binding.noData.setVisibility(View.VISIBLE);
    }

    public static void showError$lambda$6(NewsSearchActivity activity, UiEvent event) {
        if (event.getContentIfNotHandled() == null) {
            return;
        }
        // The list is hidden but results keeps its rows until the next search.
        activity.binding.searchRecycler.setVisibility(View.GONE);
        activity.binding.errorLayout.setVisibility(View.VISIBLE);
    }

    private void openArticle(ProcessedText item) {
        Intent intent = new Intent(this, MainNewsActivity.class);
        // Always the trending tab, plus the article id, so MainNewsActivity asks for that article
        // first.
        intent.putExtra(getString(R.string.NEWS_SELECTED_TAB), "trending");
        intent.putExtra(getString(R.string.NEWS_ARTICLE_ID), item.get_id());
        startActivity(intent);
    }

    /** Result rows: the article title; a tap opens the article. */
    private final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // These padding values are raw pixels, not dp.
            row.setPadding(32, 24, 32, 24);
            row.setTextColor(parent.getContext().getColor(R.color.news_text));
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProcessedText item = results.get(position);
            ((TextView) holder.itemView).setText(item.getTitle());
            // The listener is set again on each bind, so a recycled row opens the article it now
            // shows.
            holder.itemView.setOnClickListener(v -> openArticle(item));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
