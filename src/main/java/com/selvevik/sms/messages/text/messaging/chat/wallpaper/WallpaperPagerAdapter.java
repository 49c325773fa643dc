/*
 * Feeds a ViewPager2 with one FullWallpaperFragment per wallpaper, growing as addWallpapers
 * appends pages. The list starts null, which counts as zero pages, and each append replaces it
 * with a new ArrayList holding old then new items before notifying the inserted range. Each
 * fragment gets its wallpaper and the adapter's category as Gson JSON in its arguments and is
 * handed the ViewPager2 it sits in.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.FullWallpaperFragment;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.FullWallpaperActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WallpaperPagerAdapter extends FragmentStateAdapter {

    @NotNull
    private final ViewPager2 vp;

    @Nullable
    private final AllWallpaperResponse.WallpaperAndCategory.Category category;
    @Nullable
    private List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> categoryDataList;

    public WallpaperPagerAdapter(ViewPager2 vp, FullWallpaperActivity fm, AllWallpaperResponse.WallpaperAndCategory.Category category) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.vp = vp;
        this.category = category;
    }

    /**
     * Example: with 5 pages and a 3-item list, the new list holds 8 entries and positions 5 to 7
     * are reported inserted; a null list appends nothing and reports a zero-length insert at the
     * end.
     */
    public final void addWallpapers(List list) {
        List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> list2 = this.categoryDataList;
        int size = list2 != null ? list2.size() : 0;
        List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> list3 = this.categoryDataList;
        List emptyList = EmptyList.INSTANCE;
        if (list3 == null) {
            list3 = emptyList;
        }
        // Building a fresh ArrayList leaves both the caller's list and the previous list
        // untouched.
        ArrayList arrayList = new ArrayList(list3);
        if (list != null) {
            emptyList = list;
        }
        arrayList.addAll(emptyList);
        this.categoryDataList = arrayList;
        // The insert start is the old size read before the list was replaced, so that read has to
        // come first.
        notifyItemRangeInserted(size, list != null ? list.size() : 0);
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.o00oOoo.FragmentStateAdapterBase
    public final Fragment createFragment(int i) {
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper;
        ViewPager2 vp = this.vp;
        List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> list = this.categoryDataList;
        if (list != null) {
            wallpaper = list.get(i);
        } else {
            wallpaper = null;
        }
        AllWallpaperResponse.WallpaperAndCategory.Category category = this.category;
        Intrinsics.checkNotNullParameter(vp, "vp");
        FullWallpaperFragment fullWallpaperFragment = new FullWallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryData", new Gson().toJson(wallpaper));
        bundle.putString("responseData", new Gson().toJson(category));
        fullWallpaperFragment.setArguments(bundle);
        // The pager goes through a static setter rather than the string-only arguments bundle.
        FullWallpaperFragment.setParentViewPager(fullWallpaperFragment, vp);
        return fullWallpaperFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> list = this.categoryDataList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
