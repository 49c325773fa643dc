/*
 * Splits a flat list of promotion apps into pages of twelve, with one RecyclerView item per page.
 * setApps replaces the whole list and refreshes every page, and each bound page receives its slice
 * of the list. Page holders are built from item_promotion_pager around an inner apps list and are
 * handed this adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.RecyclerListBinding;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PromotionPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list that changes only through setApps; it starts empty, so the pager shows no pages
     * until apps are set.
     */
    @NotNull
    private final List<WidgetAppsModel.App> apps = new ArrayList();
    private final int itemsPerPage = 12;
    @NotNull
    private final Function1 onItemClick;

    public PromotionPagerAdapter(@NotNull Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NotNull
    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    /**
     * Clears and then copies the new apps, so later changes to the caller's list do not reach the
     * pager; notifyDataSetChanged is needed because the page count can change.
     */
    public final void setApps(@NotNull List newApps) {
        Intrinsics.checkNotNullParameter(newApps, "newApps");
        this.apps.clear();
        this.apps.addAll(newApps);
        notifyDataSetChanged();
    }

    // Number of pages, rounded up so a partly filled last page is shown
    @Override
    public final int getItemCount() {
        // With 25 apps this gives (25 + 11) / 12 = 3 pages; with 0 apps it gives 0.
        return (this.apps.size() + this.itemsPerPage - 1) / this.itemsPerPage;
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PageAppsViewHolder pageAppsViewHolder = (PageAppsViewHolder) holder;
        int itemsPerPage = this.itemsPerPage;
        int start = position * itemsPerPage;
        List<WidgetAppsModel.App> list = this.apps;
        // For page 2 of 25 apps the slice starts at 24 and ends at min(36, 25) = 25, giving one
        // app; subList returns a view backed by apps, not a copy.
        pageAppsViewHolder.bindPageApps(list.subList(start, Math.min(itemsPerPage + start, list.size())));
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, "parent", R.layout.item_promotion_pager, viewGroup, false);
        RecyclerView appsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvApps);
        if (appsList == null) {
            String resourceName = view.getResources().getResourceName(R.id.rvApps);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RecyclerListBinding recyclerListBinding = new RecyclerListBinding((ConstraintLayout) view, appsList);
        return new PageAppsViewHolder(this, recyclerListBinding);
    }
}
