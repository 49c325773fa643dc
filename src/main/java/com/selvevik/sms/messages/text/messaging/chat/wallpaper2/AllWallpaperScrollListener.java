/*
 * Triggers the wallpaper fragment's next-page work from scrolling. While pages remain, each
 * onScrolled call posts a DispatchRunnable of kind 7, bound to the fragment, whatever the scroll
 * deltas are. Posting queues the runnable on the RecyclerView's UI thread instead of running it
 * inside the scroll callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.adlist.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class AllWallpaperScrollListener extends RecyclerView.OnScrollListener {
    public final AllWallpaperFragment dialog;

    public AllWallpaperScrollListener(AllWallpaperFragment wallpaperFragment) {
        this.dialog = wallpaperFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        AllWallpaperFragment wallpaperFragment = this.dialog;
        // The fragment's page index is compared with its total page count. With page index 3 and 3
        // total pages nothing is posted, so scrolling after the last page queues no more work.
        if (AllWallpaperFragment.getPageIndex(wallpaperFragment) < AllWallpaperFragment.getTotalPages(wallpaperFragment)) {
            recyclerView.post(new DispatchRunnable(wallpaperFragment, 7));
        }
    }
}
