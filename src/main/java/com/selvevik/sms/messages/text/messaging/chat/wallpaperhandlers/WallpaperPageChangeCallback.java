/*
 * Loads wallpapers page by page for a ViewPager2 in FullWallpaperActivity, reading and writing the
 * activity's paging state (current page, total pages, loading flag, selected category, wallpaper
 * type) through its static accessors. A selection starts a request only when pages remain, no load
 * is running, the selected item is the trigger position and a network is available. The wallpaper
 * type chooses the request: an exact "allWallpaper" match and unknown types both go through
 * fetchWallpapers, and a type containing "recommendedWallpaper" goes to the view model's
 * recommended loader.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.helpers.FetchWallpapersKt;
import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;

import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FetchWallpapersByCategoryLower;
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.WallPaperAction;
import com.selvevik.sms.messages.text.messaging.chat.binding2.PagerLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.FullWallpaperActivity;

public final class WallpaperPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FullWallpaperActivity activity;
    public final ViewPager2 pager;

    public WallpaperPageChangeCallback(FullWallpaperActivity activity, ViewPager2 pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public final void onPageSelected(int it) {
        FullWallpaperActivity activity = this.activity;
        // Stops paging once the last page is reached; for example, with current page 3 and total
        // pages 3, nothing is requested.
        if (FullWallpaperActivity.getCurrentPage(activity) < FullWallpaperActivity.getTotalPages(activity)) {
            PagerLayoutBinding it2 = FullWallpaperActivity.getBinding(activity);
            // Stays 0 when the binding or its adapter is null, so the trigger position becomes -2,
            // which a selected page never has. With 20 items, selecting position 18 starts the
            // next request.
            int itemCount = 0;
            if (it2 != null) {
                RecyclerView.Adapter adapter = it2.pagerView.getAdapter();
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                }
            }
            // The loading flag keeps a second request from starting while one is still pending.
            if (!FullWallpaperActivity.isLoading(activity)) {
                // Load the next page once the second-to-last item is shown
                if (it == (itemCount - 2)) {
                    Context context = pager.getContext();
                    // With no context or no network, control falls through and the page is not
                    // advanced.
                    if (context != null && NetworkChecks.isAvailable(context)) {
                        // The flag is set before the request is built, so any selection made while
                        // this fetch is pending returns at the isLoading check.
                        FullWallpaperActivity.setLoading(activity, true);
                        // The page number is raised before any request is built, so each branch
                        // below reads the new value; for example, page 2 becomes 3 and page 3 is
                        // requested.
                        FullWallpaperActivity.setCurrentPage(activity, FullWallpaperActivity.getCurrentPage(activity) + 1);
                        AllWallpaperResponse.WallpaperAndCategory.Category selectedCategory = FullWallpaperActivity.getSelectedCategory(activity);
                        if (selectedCategory != null) {
                            String id = selectedCategory.getId();
                            if (id != null) {
                                // Exact string match; it is checked before the substring test for
                                // recommended wallpapers.
                                if (Intrinsics.areEqual(FullWallpaperActivity.getWallpaperType(activity), "allWallpaper")) {
                                    FullWallpaperActivity full = activity;
                                    WallPaperViewModel wallPaperViewModel = full.getViewModel();
                                    int page = FullWallpaperActivity.getCurrentPage(full);
                                    // This branch and the fallback branch both build the same
                                    // fetch with action kind 2 and the category id.
                                    WallPaperAction action = new WallPaperAction(wallPaperViewModel, 2);

                                    FetchWallpapersKt.fetchWallpapers(full, new FetchWallpapersByCategoryLower(page, wallPaperViewModel, null, id), action);
                                    return;
                                }
                                // Substring test: any type containing "recommendedWallpaper" takes
                                // this branch, provided it is not exactly "allWallpaper".
                                if (StringUtils2.contains(FullWallpaperActivity.getWallpaperType(activity), "recommendedWallpaper", false)) {
                                    WallPaperViewModel viewModel = activity.getViewModel();
                                    int currentPage = FullWallpaperActivity.getCurrentPage(activity);
                                    viewModel.loadRecommendedWallpapers(activity, currentPage, id);
                                    return;
                                }
                                // Any other wallpaper type uses the same category fetch as
                                // "allWallpaper".
                                WallPaperViewModel wallPaperViewModel2 = activity.getViewModel();
                                FullWallpaperActivity full2 = activity;
                                int page2 = FullWallpaperActivity.getCurrentPage(full2);
                                WallPaperAction action2 = new WallPaperAction(wallPaperViewModel2, 2);
                                FetchWallpapersKt.fetchWallpapers(full2, new FetchWallpapersByCategoryLower(page2, wallPaperViewModel2, null, id), action2);
                                return;
                            }
                        }
                        // Reached when there is no selected category or it has no id; no request
                        // is made.
                        return;
                    }
                }
            }
            // A selection that starts no fetch leaves the flag alone: while a fetch is pending it
            // stays set until FullWallpaperActivity.onWallpapersLoaded gets the page and clears it.
        }
    }
}
