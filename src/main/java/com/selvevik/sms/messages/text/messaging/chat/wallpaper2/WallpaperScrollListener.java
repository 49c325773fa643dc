/*
 * Reacts to scrolling in the wallpaper sheet's list. It calls setAgad on the bottom sheet through
 * the fragment's binding and, while the page index is below the page total, posts a
 * WallpaperReloadTask to load more.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.binding2.WallpaperSheetBinding;

public final class WallpaperScrollListener extends RecyclerView.OnScrollListener {
    public final FullWallpaperFragment fragment;

    public WallpaperScrollListener(FullWallpaperFragment fullWallpaperFragment) {
        super();
        this.fragment = fullWallpaperFragment;
    }

    // Requests the next page while more pages remain
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        FullWallpaperFragment this$0 = this.fragment;
        // A null binding skips only the sheet call; the page check below still runs.
        WallpaperSheetBinding binding = FullWallpaperFragment.getBinding(this$0);
        if (binding != null) {
            binding.bottomSheet.setAgad(true);
        }
        // With pageIndex 2 and totalPages 5 a task is posted, and with 5 and 5 none is. Every
        // scroll callback below the last page passes this check, so several tasks can be queued
        // before the index grows.
        if (FullWallpaperFragment.getPageIndex(this$0) < FullWallpaperFragment.getTotalPages(this$0)) {
            // Posting defers the load until after the current scroll pass instead of changing list
            // data inside onScrolled.
            recyclerView.post(new WallpaperReloadTask(this$0, 1));
        }
    }
}
