/*
 * Keeps three observable wallpaper streams (all, next, recommended), each a private
 * MutableLiveData of Result exposed through a read-only LiveData getter. The two load methods pass
 * a page-and-category task plus a WallPaperAction to FetchWallpapersKt.fetchWallpapers and return
 * without posting anything themselves. The static methods give code outside the instance access to
 * the repository and to each stream's setter. Every write uses postValue, so it may come from any
 * thread, and observers receive it on the main thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.apis;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.helpers.FetchWallpapersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.api.Success;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FeedbackApi;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FetchWallpaperPage;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FetchWallpapersByCategory;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.WallPaperAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WallPaperViewModel extends ViewModel {
    /**
     * Backing store for the first-page stream. allWallpaper below is the same object typed as
     * LiveData, so anything posted here reaches its observers.
     */
    @NotNull
    private final MutableLiveData<Result> _allWallpaper =
            new MutableLiveData<Result>();
    @NotNull
    private final LiveData<Result> allWallpaper = _allWallpaper;
    @NotNull
    private final MutableLiveData<Result> _nextWallpaper =
            new MutableLiveData<Result>();
    @NotNull
    private final LiveData<Result> nextWallpaper = _nextWallpaper;
    @NotNull
    private final MutableLiveData<Result> _recommendedWallpaper =
            new MutableLiveData<Result>();
    @NotNull
    private final LiveData<Result> recommendedWallpaper = _recommendedWallpaper;
    @NotNull
    private final FeedbackApi apiRepository;

    public WallPaperViewModel(FeedbackApi apiRepository) {
        this.apiRepository = apiRepository;
    }

    // Static accessors used by the background tasks to reach the repository and post results.
    public static final FeedbackApi getApiRepository(WallPaperViewModel model) {
        return model.apiRepository;
    }

    /**
     * postValue can be called from background threads, but if it is called twice before the main
     * thread runs, observers see only the later value.
     */
    public static void postRecommendedWallpaperState(WallPaperViewModel model, Result state) {
        Intrinsics.checkNotNullParameter(state, "state");
        model._recommendedWallpaper.postValue(state);
    }

    public static void postNextWallpaperState(WallPaperViewModel model, Result state) {
        Intrinsics.checkNotNullParameter(state, "state");
        model._nextWallpaper.postValue(state);
    }

    public static void postAllWallpaperState(WallPaperViewModel model, Result state) {
        Intrinsics.checkNotNullParameter(state, "state");
        model._allWallpaper.postValue(state);
    }

    public final LiveData<Result> getAllWallpaper() {
        return allWallpaper;
    }

    /**
     * The response is not null-checked beyond this call, and it is posted only to the
     * all-wallpaper stream.
     */
    public final void updateAllWallpaper(@NotNull AllWallpaperResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The response is wrapped in Success, so observers of this stream get a Result,
        // never the raw response.
        _allWallpaper.postValue(new Success(response));
    }

    /**
     * This is the same wrapping as updateAllWallpaper but targets the next-page stream, so first
     * and later pages are observed separately.
     */
    public final void updateNextWallpaper(@NotNull AllWallpaperResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        _nextWallpaper.postValue(new Success(response));
    }

    /**
     * This differs from fetchWallpapersFromActivity only in the task class (FetchWallpaperPage)
     * and the WallPaperAction integer (1 instead of 0).
     */
    public final void loadRecommendedWallpapers(
            @NotNull Context context,
            int page,
            @Nullable String category
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        FetchWallpapersKt.fetchWallpapers(
                context,
                new FetchWallpaperPage(page, this, null, category),
                new WallPaperAction(this, 1));
    }

    /**
     * The parameter order here is category before page, the reverse of loadRecommendedWallpapers,
     * so callers can easily swap them. The activity is not null-checked.
     */
    public final void fetchWallpapersFromActivity(
            FragmentActivity activity,
            @Nullable String category,
            int page
    ) {
        FetchWallpapersKt.fetchWallpapers(
                activity,
                new FetchWallpapersByCategory(page, this, null, category),
                new WallPaperAction(this, 0));
    }

    public final LiveData<Result> getRecommendedWallpaper() {
        return recommendedWallpaper;
    }

    public final LiveData<Result> getNextWallpaper() {
        return nextWallpaper;
    }
}
