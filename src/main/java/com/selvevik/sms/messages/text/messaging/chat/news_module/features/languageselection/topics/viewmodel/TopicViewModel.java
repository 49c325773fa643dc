/*
 * Holds the state of the topic screen and starts its topic loads. loadTopics restarts paging at
 * page 1, posts a LoadingState to categoryData and launches FetchTopicsLambda. loadNextPage
 * advances one page into addReelData through FetchTopicsRangeLambda until totalPages is reached.
 * Both launches run in viewModelScope with this instance passed in and are cancelled when the view
 * model is cleared. Page counters, the current URL and a few UI flags are kept here for the screen
 * and the loaders to share.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.selrabex.systemlauncher.databases.AppsDatabase;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.news.NewsRepository;
import com.selvevik.sms.messages.text.messaging.chat.news.ServiceFactory;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.topicdata.FetchTopicsLambda;
import com.selvevik.sms.messages.text.messaging.chat.topicdata.FetchTopicsRangeLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@HiltViewModel
public final class TopicViewModel extends ViewModel {
    private final AppsDatabase newsDatabase;

    @Inject
    public TopicViewModel(final AppsDatabase appDatabase) {
        // Every field is assigned here, not at its declaration, so each final field gets its value
        // exactly once before any method can run.
        this.newsDatabase = appDatabase;
        this.newsApiHelperImpl = new NewsRepository(ServiceFactory.createNewsService());
        this.topics = new MutableLiveData<>();
        this.categoryData = new MutableLiveData<>();
        // A plain list, not LiveData: changes to it notify no one, and getCurrentReelData hands
        // out this same list object.
        this.currentReelData = new ArrayList<>();
        this.addReelData = new MutableLiveData<>();
        this.topMenuAuto = new MutableLiveData(false);
        this.bottomMenuOpen = new MutableLiveData(true);
        this.currentPage = 1;
        this.perPage = 10;
        this.currentTopic = new MutableLiveData("");
        this.topicNews = new MutableLiveData(false);
        this.openingExtraPage = new MutableLiveData(false);
        this.currentURL = "";
    }

    private final NewsRepository newsApiHelperImpl;

    @Nullable
    private String currentURL;

    private final MutableLiveData<NewsState> topics;
    private final MutableLiveData<NewsState> categoryData;
    private final ArrayList<ProcessedText> currentReelData;
    private final MutableLiveData<NewsState> addReelData;
    private final MutableLiveData<Boolean> topMenuAuto;
    private final MutableLiveData<Boolean> bottomMenuOpen;
    /**
     * Starts at 1; loadTopics and resetCurrentPage set it back to 1, and loadNextPage raises it by
     * one per accepted call.
     */
    private int currentPage;

    /**
     * Stays 0 until setTotalPages is called; while it is 0, loadNextPage puts no limit on paging.
     */
    private int totalPages;

    /**
     * Set to 10 in the constructor and by resetPerPage; no method in this class assigns any other
     * value.
     */
    private int perPage;
    private MutableLiveData<String> currentTopic;
    private MutableLiveData<Boolean> topicNews;
    private final MutableLiveData<Boolean> openingExtraPage;

    private boolean fromCategory;

    /**
     * Must be called on the main thread, since LiveData.setValue is used here before the coroutine
     * launches.
     */
    public final void loadTopics(@NotNull String category, String lang, @NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");

        // Restarting at page 1 means a following loadNextPage fetches page 2; totalPages is left
        // as it was.
        this.currentPage = 1;
        this.categoryData.setValue(new LoadingState());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTopicsLambda(this, category, lang, countryCode, null));
    }

    public final MutableLiveData getCategoryData() {
        return this.categoryData;
    }

    public final void resetPerPage() {
        this.perPage = 10;
    }

    public final AppsDatabase getNewsDatabase() {
        return this.newsDatabase;
    }

    public final int getPerPage() {
        return this.perPage;
    }

    public final MutableLiveData getTopicNews() {
        return this.topicNews;
    }

    public final MutableLiveData getTopics() {
        return this.topics;
    }

    public final void setCurrentURL(String currentURL) {
        this.currentURL = currentURL;
    }

    public final void resetCurrentPage() {
        this.currentPage = 1;
    }

    public final void setFromCategory(boolean fromCategory) {
        this.fromCategory = true;
    }

    public final void openExtraPage(boolean open) {
        this.openingExtraPage.setValue(true);
    }

    /**
     * Sets the page limit loadNextPage checks; setting it back to 0 removes the limit, so paging
     * continues for every call.
     */
    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public final String getCurrentURL() {
        return this.currentURL;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final MutableLiveData getCurrentTopic() {
        return this.currentTopic;
    }

    /**
     * Appends the next page of topics. It stops once currentPage reaches totalPages, which is 0
     * (fetch) until a next page has loaded. With currentPage 4 and totalPages 4, nothing is fetched.
     */
    public final void loadNextPage(@NotNull final String category, final String lang, @NotNull final String country) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(country, "country");
        if (this.totalPages == 0 || this.currentPage < this.totalPages) {
            MutableLiveData addReelData = this.addReelData;
            // The page is raised before the launch, so getCurrentPage already returns the page
            // being fetched; for example, currentPage 1 with totalPages 0 becomes 2.
            ++this.currentPage;
            addReelData.setValue(new LoadingState());
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTopicsRangeLambda(this, category, lang, country, null));
        }
    }

    /**
     * Returns the list itself, so a caller that adds to or clears it changes this view model's
     * data directly.
     */
    public final ArrayList getCurrentReelData() {
        return this.currentReelData;
    }

    public final MutableLiveData getAddReelData() {
        return this.addReelData;
    }

    public final NewsRepository getNewsApiHelperImpl() {
        return this.newsApiHelperImpl;
    }

    /**
     * Static accessor returning the same repository as getNewsApiHelperImpl, for code that holds a
     * TopicViewModel reference.
     */
    public static final NewsRepository access$getNewsApiHelperImpl(TopicViewModel $this) {
        return $this.newsApiHelperImpl;
    }

}
