/*
 * Supplies a ViewPager2 with one AllWallpaperFragment page per category of a wallpaper response.
 * The page count and each page's category come from the same nullable category list, so a null
 * holder or null list means zero pages. Each fragment gets its category and the whole response as
 * Gson JSON strings in its arguments bundle, under the keys categoryData and responseData.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.AllWallpaperFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryPagerAdapter extends FragmentStateAdapter {

    @Nullable
    private final AllWallpaperResponse.WallpaperAndCategory categoryDataList;
    @NotNull
    private final AllWallpaperResponse allWallpaperResponse;

    public CategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory, AllWallpaperResponse allWallpaperResponse) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.categoryDataList = wallpaperAndCategory;
        this.allWallpaperResponse = allWallpaperResponse;
    }

    /**
     * Position i indexes the category list directly; it stays in range because getItemCount
     * reports that same list's size.
     */
    @Override // com.selvevik.sms.messages.text.messaging.chat.o00oOoo.FragmentStateAdapterBase
    public final Fragment createFragment(int i) {
        AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory = this.categoryDataList;
        List<AllWallpaperResponse.WallpaperAndCategory.Category> categories;
        AllWallpaperResponse.WallpaperAndCategory.Category category;
        if (wallpaperAndCategory != null && (categories = wallpaperAndCategory.getCategory()) != null) {
            category = categories.get(i);
        } else {
            // Only reachable when the page count is 0; Gson would then write the null category as
            // the JSON text null.
            category = null;
        }
        AllWallpaperResponse allWallpaperResponse = this.allWallpaperResponse;
        Intrinsics.checkNotNullParameter(allWallpaperResponse, "allWallpaperResponse");
        AllWallpaperFragment fragment = new AllWallpaperFragment();
        Bundle bundle = new Bundle();
        // Data travels as strings in the arguments because FragmentStateAdapter may recreate
        // fragments from saved state; a new Gson is built for each conversion.
        bundle.putString("categoryData", new Gson().toJson(category));
        bundle.putString("responseData", new Gson().toJson(allWallpaperResponse));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory = this.categoryDataList;
        if (wallpaperAndCategory != null) {
            List<AllWallpaperResponse.WallpaperAndCategory.Category> categories = wallpaperAndCategory.getCategory();
            if (categories != null) {
                return categories.size();
            }
        }
        return 0;
    }
}
