/*
 * Shows one page of promoted apps as a four-column grid inside the RecyclerView from
 * RecyclerListBinding, for a page owned by a PromotionPagerAdapter. Each bindPageApps call builds
 * a new AppPromotionAdapter, routes its clicks through an AdCallback tied to that owner, and then
 * hands it the page's apps.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.binding2.RecyclerListBinding;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PageAppsViewHolder extends RecyclerView.ViewHolder {
    private final RecyclerListBinding binding;
    public final PromotionPagerAdapter owner;

    public PageAppsViewHolder(final PromotionPagerAdapter promotionPagerAdapter, RecyclerListBinding recyclerListBinding) {
        super(recyclerListBinding.getRootView());
        this.owner = promotionPagerAdapter;
        this.binding = recyclerListBinding;
    }

    /**
     * The adapter and layout manager are replaced on every call, so a recycled holder drops the
     * previous page's adapter. The adapter is attached before setApps, so the data arrives in a
     * list that is already set up. Example: 10 apps fill grid rows of 4, 4 and 2.
     */
    public final void bindPageApps(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "pageApps");
        PromotionPagerAdapter promotionPagerAdapter = this.owner;
        // shared callback, variant 14 forwards app clicks to the pager adapter
        AdCallback clickCallback = new AdCallback(promotionPagerAdapter, 14);
        AppPromotionAdapter appPromotionAdapter = new AppPromotionAdapter(clickCallback);
        RecyclerView recyclerView = this.binding.sectionList;
        recyclerView.setAdapter(appPromotionAdapter);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        appPromotionAdapter.setApps(list);
    }
}
