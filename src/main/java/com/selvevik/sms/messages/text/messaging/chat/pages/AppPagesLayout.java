/*
 * Fills a ConstraintLayout with a full-size RecyclerView that shows one page of launcher items as
 * a grid, sized and padded from the AppLauncherPager passed in. The constructor builds the grid
 * and attaches an AppPagesAdapter. setPageItems hands new items to that adapter, and updateColumns
 * rebuilds the grid when the pager's column count changes. A null parentView is tolerated
 * throughout: the grid then falls back to 4 columns and zero padding.
 */
package com.selvevik.sms.messages.text.messaging.chat.pages;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPagerAdapter;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener;
import androidx.recyclerview.widget.ItemTouchHelper;


import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AppPagesLayout extends ConstraintLayout {
    @Nullable
    private final AppLauncherPager parentView;
    @Nullable
    private final AppPagerAdapter pagerAdapter;
    @Nullable
    private final AllAppsListener allAppsListener;
    @Nullable
    private final ViewPager2 viewPager;
    private RecyclerView recyclerView;
    private AppPagesAdapter pageAdapter;
    @Nullable
    private ItemTouchHelper itemTouchHelper;

    /**
     * Builds the view in code with no XML attribute set; parentView, appPagerAdapter and
     * allAppsListener are also passed on to the page adapter.
     */
    public AppPagesLayout(Context context, AppLauncherPager parentView, ViewPager2 viewPager2, AppPagerAdapter appPagerAdapter, AllAppsListener allAppsListener) {
        super(context, null);
        this.parentView = parentView;
        this.viewPager = viewPager2;
        this.pagerAdapter = appPagerAdapter;
        this.allAppsListener = allAppsListener;
        RecyclerView recyclerView = new RecyclerView(getContext());
        // Span count comes from the pager's column count: a pager reporting 5 gives five items per
        // row, and a missing pager gives 4.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), parentView != null ? parentView.getColumnCount() : 4));
        recyclerView.setHasFixedSize(true);
        // With padding and child clipping off, items can draw into the padding band and past their
        // own bounds instead of being cut at the edges.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        // 2 is View.OVER_SCROLL_NEVER, so no overscroll effect appears at the ends of the grid.
        recyclerView.setOverScrollMode(2);
        // Left and right padding come from horizontal spacing, top and bottom from vertical
        // spacing; updateColumns reapplies the same values, so both places must change together.
        recyclerView.setPadding(parentView != null ? parentView.getHorizontalSpacing() : 0,
                parentView != null ? parentView.getVerticalSpacing() : 0,
                parentView != null ? parentView.getHorizontalSpacing() : 0,
                parentView != null ? parentView.getVerticalSpacing() : 0);
        this.recyclerView = recyclerView;
        // -1 is MATCH_PARENT on both sides, so the grid fills this layout.
        addView(this.recyclerView, new ConstraintLayout.LayoutParams(-1, -1));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The page adapter is created after the RecyclerView exists and then attached to it;
        // setPageItems and updateColumns both rely on it being non-null.
        this.pageAdapter = new AppPagesAdapter(context2, this.parentView, appPagerAdapter, allAppsListener);
        RecyclerView access$getRecyclerView$p = this.recyclerView;
        if (access$getRecyclerView$p != null) {
            access$getRecyclerView$p.setAdapter(this.pageAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    /**
     * Reads the current column count (4 without a pager) and compares it with the span count of
     * the grid's layout manager. A missing or non-grid manager, or a different span count, leads
     * to a rebuild.
     */
    public final void updateColumns() {
        int i;
        AppLauncherPager appLauncherPager = this.parentView;
        if (appLauncherPager != null) {
            i = appLauncherPager.getColumnCount();
        } else {
            i = 4;
        }
        RecyclerView recyclerView = this.recyclerView;
        GridLayoutManager gridLayoutManager = null;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) layoutManager;
            }
            // Rebuild the grid only when the column count has changed
            if (gridLayoutManager == null || gridLayoutManager.getSpanCount() != i) {
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 != null) {
                    // A fresh GridLayoutManager replaces the old one, and the padding is then set
                    // again from the pager's spacing.
                    recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), i));
                    RecyclerView recyclerView3 = this.recyclerView;
                    if (recyclerView3 != null) {
                        AppLauncherPager appLauncherPager2 = this.parentView;
                        int i2 = 0;
                        int i3 = appLauncherPager2 != null ? appLauncherPager2.getHorizontalSpacing() : 0;
                        AppLauncherPager appLauncherPager3 = this.parentView;
                        int i4 = appLauncherPager3 != null ? appLauncherPager3.getVerticalSpacing() : 0;
                        AppLauncherPager appLauncherPager4 = this.parentView;
                        int i5 = appLauncherPager4 != null ? appLauncherPager4.getHorizontalSpacing() : 0;
                        AppLauncherPager appLauncherPager5 = this.parentView;
                        if (appLauncherPager5 != null) {
                            i2 = appLauncherPager5.getVerticalSpacing();
                        }
                        recyclerView3.setPadding(i3, i4, i5, i2);
                        AppPagesAdapter appPagesAdapter = this.pageAdapter;
                        if (appPagesAdapter != null) {
                            // Forces every item to rebind under the new grid after the layout
                            // manager swap.
                            appPagesAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                // Same span count, for example 4 before and 4 now: returns without relayout or
                // rebinding.
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    /**
     * Passes the items and the three extra values unchanged to AppPagesAdapter.updateItems. Throws
     * UninitializedPropertyAccessException if pageAdapter is null.
     */
    public final void setPageItems(List list, int i, float f, boolean z) {
        AppPagesAdapter appPagesAdapter = this.pageAdapter;
        if (appPagesAdapter != null) {
            appPagesAdapter.updateItems(list, i, f, z);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
    }
}
