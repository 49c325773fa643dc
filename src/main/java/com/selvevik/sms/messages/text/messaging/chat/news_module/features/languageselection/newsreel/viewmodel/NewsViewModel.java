/*
 * Holds the state of the news screens and starts their network loads. Each load method checks its
 * non-null arguments, usually posts a LoadingState to the LiveData the matching screen observes,
 * and launches a loader in viewModelScope with this instance passed in. Those launches are
 * cancelled when the view model is cleared. Paging shares currentPage, totalPages and perPage:
 * loadCategoryNews restarts at page 1 into categoryData, and loadNextPage advances one page at a
 * time into addReelData. The other LiveData fields carry UI flags such as bottom menu, search and
 * reel state.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.selrabex.systemlauncher.databases.AppsDatabase;
import com.selvevik.sms.messages.text.messaging.chat.news.NewsRepository;
import com.selvevik.sms.messages.text.messaging.chat.news.ServiceFactory;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.newsloading.CategoryNewsLoader;
import com.selvevik.sms.messages.text.messaging.chat.newsloading.FetchNewsLambda;
import com.selvevik.sms.messages.text.messaging.chat.newsloading.TopicCountryNewsLoader;
import com.selvevik.sms.messages.text.messaging.chat.newsloading.TopicNewsLoader;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@HiltViewModel
public final class NewsViewModel extends ViewModel {

    private final AppsDatabase newsDatabase;

    @Inject
    public NewsViewModel(final AppsDatabase appDatabase) {
        // TAG is final with no initializer, so the constructor must assign it; the field
        // initializers below have already run by this point.
        this.TAG = "NewsViewModel";

        this.newsDatabase = appDatabase;
    }

    private final MutableLiveData<NewsState> topics = new MutableLiveData<>();
    /**
     * Each view model instance builds its own NewsRepository around what
     * ServiceFactory.createNewsService returns, rather than getting one injected.
     */
    private final NewsRepository newsApiHelperImpl = new NewsRepository(ServiceFactory.createNewsService());

    private final MutableLiveData<NewsState> addReelData = new MutableLiveData<>();
    private final MutableLiveData<NewsState> categoryData = new MutableLiveData<>();
    private final MutableLiveData<NewsState> searchData = new MutableLiveData<>();
    /**
     * Starts as true so that toggleBottomMenu finds a value; its first call sets false.
     */
    private final MutableLiveData<Boolean> bottomMenuOpen = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> openingExtraPage = new MutableLiveData<>(false);
    /** Whether the pager shows the reel transition (NewsActivity observes it). */
    private final MutableLiveData<Boolean> reelMode = new MutableLiveData<>();
    private MutableLiveData<String> currentTopic = new MutableLiveData<>("");
    private MutableLiveData<Boolean> topicNews = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> searchOpen = new MutableLiveData<>(false);
    private final MutableLiveData<NewsState> topicNewsList = new MutableLiveData<>();
    /** Set to true whenever the topic-news flag changes; NewsReelFragment then empties its pager. */
    private final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    /**
     * Starts at 1; resetCurrentPage and loadCategoryNews set it back to 1, and loadNextPage raises
     * it by one per accepted call.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until access$setTotalPages writes it; while it is 0, loadNextPage puts no limit on
     * paging.
     */
    private int totalPages;
    /**
     * Starts at 10 and grows in steps of 10 through increasePerPage, for example 10, 20, 30, until
     * resetPerPage sets it back to 10.
     */
    private int perPage = 10;
    private final String TAG;

    @Nullable
    private String currentURL = "";

    /**
     * A plain field rather than LiveData, so nothing is notified when setFromCategory changes it.
     */
    private boolean fromCategory;

    public final MutableLiveData getBottomMenuOpen() {
        return this.bottomMenuOpen;
    }

    public final MutableLiveData<NewsState> getAddReelData() {
        return this.addReelData;
    }

    public final MutableLiveData<Boolean> getTopicNews() {
        return this.topicNews;
    }

    public final String getCurrentURL() {
        return this.currentURL;
    }

    public final boolean getFromCategory() {
        return this.fromCategory;
    }

    public final AppsDatabase getNewsDatabase() {
        return this.newsDatabase;
    }

    public final void loadTopicNews(@NotNull final String topic, final String language, @NotNull final String country) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(country, "country");
        // Unlike loadCategoryNews and searchNews, posts no LoadingState first and leaves
        // currentPage unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopicNewsLoader(this, topic, language, country, null));
    }

    public final int getPerPage() {
        return this.perPage;
    }

    public final MutableLiveData<Boolean> getReelMode() {
        return this.reelMode;
    }

    public final MutableLiveData getOpeningExtraPage() {
        return this.openingExtraPage;
    }

    public final MutableLiveData getSearchData() {
        return this.searchData;
    }

    public final MutableLiveData getSearchOpen() {
        return this.searchOpen;
    }

    public final MutableLiveData getTopicNewsList() {
        return this.topicNewsList;
    }

    public final MutableLiveData getTopics() {
        return this.topics;
    }

    /**
     * The perPage argument is a String handed to the loader as is; the perPage field is neither
     * read nor changed.
     */
    public final void searchNews(final String language, final String perPage) {
        // LiveData.setValue must run on the main thread, so this method and the other load methods
        // must be called from it.
        this.searchData.setValue(new LoadingState());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopicCountryNewsLoader(this, language, perPage, null));
    }

    public final void setCurrentURL(String currentURL) {
        this.currentURL = currentURL;
    }

    public final void resetCurrentPage() {
        this.currentPage = 1;
    }

    public final void setFromCategory(boolean fromCategory) {
        this.fromCategory = fromCategory;
    }

    public final void setOpeningExtraPage(boolean open) {
        this.openingExtraPage.setValue(open);
    }

    public final void toggleBottomMenu() {
        Boolean value = this.bottomMenuOpen.getValue();
        // Throws NullPointerException if bottomMenuOpen was ever set to null; otherwise the stored
        // Boolean is inverted.
        Intrinsics.checkNotNull(value);
        this.bottomMenuOpen.setValue(!value);
    }

    public final MutableLiveData<Boolean> getLoadingData() {
        return this.loadingData;
    }

    /** Asks for ten more items per page; the news reel does so when it reaches its last page. */
    public final void increasePerPage() {
        this.perPage += 10;
    }

    public final void resetPerPage() {
        this.perPage = 10;
    }

    public final MutableLiveData<String> getCurrentTopic() {
        return this.currentTopic;
    }

    public final MutableLiveData<NewsState> getCategoryData() {
        return this.categoryData;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void loadCategoryNews(@NotNull final String category, final String lang, final String subCategory, @NotNull final String country) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(country, "country");
        // Restarting at page 1 means a later loadNextPage fetches page 2; totalPages is left as it
        // was.
        this.currentPage = 1;
        this.categoryData.setValue(new LoadingState());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryNewsLoader(lang, this, category, subCategory, country, null));
    }

    /**
     * Appends the next page. It stops once currentPage reaches totalPages. For example, with
     * totalPages 3 and currentPage 2, the page becomes 3 and is fetched, and the next call does
     * nothing.
     */
    public final void loadNextPage(@NotNull final String category, final String lang, @NotNull final String country) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(country, "country");
        // While totalPages is 0 the check always passes; for example, currentPage 5 with
        // totalPages 0 moves to page 6 and fetches it.
        if (this.totalPages == 0 || this.currentPage < this.totalPages) {
            MutableLiveData addReelData = this.addReelData;
            // The page is raised before the loader is launched, so getCurrentPage already returns
            // the page being fetched.
            ++this.currentPage;
            addReelData.setValue(new LoadingState());
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchNewsLambda(this, category, lang, country, null));
        }
    }

    public final NewsRepository getNewsApiHelperImpl() {
        return this.newsApiHelperImpl;
    }

    /**
     * Static accessor returning the same repository as getNewsApiHelperImpl, for code that holds a
     * NewsViewModel reference.
     */
    public static final NewsRepository access$getNewsApiHelperImpl(NewsViewModel $this) {
        return $this.newsApiHelperImpl;
    }

    /**
     * Static accessor that is the only writer of totalPages in this class; once it is set to 3,
     * loadNextPage stops after page 3.
     */
    public static final void access$setTotalPages(NewsViewModel $this, int totalPages) {
        $this.totalPages = totalPages;
    }
}
