/*
 * Runnable with two jobs on a FullWallpaperFragment, chosen by kind. Kind 0 collapses the bottom
 * sheet. Any other kind checks whether the recommended-wallpaper grid has been scrolled to its
 * last item and, if so, requests the next page. The paging state lives on the fragment and is read
 * and written through its static accessors: a loading flag, a page index, the current wallpaper
 * and the view model. The loading flag set here keeps repeated runs from starting overlapping
 * requests.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import android.content.Context;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel;
import com.selvevik.sms.messages.text.messaging.chat.binding2.WallpaperSheetBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;

public final class WallpaperReloadTask implements Runnable {
    public final int kind;
    public final FullWallpaperFragment owner;

    public WallpaperReloadTask(FullWallpaperFragment fullWallpaperFragment, int i) {
        this.kind = i;
        this.owner = fullWallpaperFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        FullWallpaperFragment fullWallpaperFragment = this.owner;
        switch (i) {
            case 0:
                FullWallpaperFragment.collapseBottomSheet(fullWallpaperFragment);
                return;
            default:
                int itemCount;
                int findLastCompletelyVisibleItemPosition;
                int findFirstCompletelyVisibleItemPosition;
                LinearLayoutManager gridLayoutManager = FullWallpaperFragment.getGridLayoutManager(fullWallpaperFragment);
                if (gridLayoutManager != null) {
                    itemCount = gridLayoutManager.getItemCount();
                } else {
                    itemCount = 0;
                }
                LinearLayoutManager gridLayoutManager2 = FullWallpaperFragment.getGridLayoutManager(fullWallpaperFragment);
                if (gridLayoutManager2 != null) {
                    findLastCompletelyVisibleItemPosition = gridLayoutManager2.findLastCompletelyVisibleItemPosition();
                } else {
                    findLastCompletelyVisibleItemPosition = 0;
                }
                LinearLayoutManager gridLayoutManager3 = FullWallpaperFragment.getGridLayoutManager(fullWallpaperFragment);
                if (gridLayoutManager3 != null) {
                    findFirstCompletelyVisibleItemPosition = gridLayoutManager3.findFirstCompletelyVisibleItemPosition();
                } else {
                    findFirstCompletelyVisibleItemPosition = 0;
                }
                Context context = fullWallpaperFragment.getContext();
                // A fragment with no context, or no reachable network, takes the reset path at the
                // end instead of loading.
                if (context != null && NetworkChecks.isAvailable(context)) {
                    // A request already in flight ends the run. As a result, many runs posted
                    // during one scroll start at most one request while the flag stays set.
                    if (FullWallpaperFragment.isDataLoading(fullWallpaperFragment)) {
                        return;
                    }
                    // Loads only when the last completely visible position is the final item and
                    // some item is fully visible. With 20 items and last visible position 19, the
                    // test 19 > 19 is false and loading continues; with last visible position 15,
                    // the run returns. A first position below 0 means no item is completely
                    // visible.
                    if (itemCount - 1 > findLastCompletelyVisibleItemPosition || findFirstCompletelyVisibleItemPosition < 0) {
                        return;
                    }
                    WallpaperSheetBinding binding = FullWallpaperFragment.getBinding(fullWallpaperFragment);
                    if (binding != null) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    // The flag is set before the page index is raised and the request is made. Any
                    // run that arrives in the meantime stops at the loading check above.
                    FullWallpaperFragment.setDataLoading(fullWallpaperFragment, true);
                    // The page index advances by one, for example from 1 to 2. That new value is
                    // the page passed to loadRecommendedWallpapers together with the current
                    // wallpaper's id.
                    FullWallpaperFragment.setPageIndex(fullWallpaperFragment, FullWallpaperFragment.getPageIndex(fullWallpaperFragment) + 1);
                    AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = FullWallpaperFragment.getWallpaper(fullWallpaperFragment);
                    if (wallpaper != null) {
                        String id = wallpaper.getId();
                        if (id != null) {
                            WallPaperViewModel wallPaperViewModel = fullWallpaperFragment.mViewModel;
                            // mViewModel is a late-initialized property, so reading it before
                            // assignment throws UninitializedPropertyAccessException.
                            if (wallPaperViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                throw null;
                            }
                            FragmentActivity requireActivity = fullWallpaperFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            wallPaperViewModel.loadRecommendedWallpapers(requireActivity, FullWallpaperFragment.getPageIndex(fullWallpaperFragment), id);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Without network the spinner is hidden and the flag is cleared, so a later run
                // can request again once connectivity returns.
                WallpaperSheetBinding binding2 = FullWallpaperFragment.getBinding(fullWallpaperFragment);
                if (binding2 != null) {
                    binding2.progressBar.setVisibility(View.GONE);
                }
                FullWallpaperFragment.setDataLoading(fullWallpaperFragment, false);
                return;
        }
    }
}
