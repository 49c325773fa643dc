/*
 * Fills one search-suggestion row: the item's brand text goes into the title, and the right icon
 * shows a history or search glyph depending on isHistory. Both icons are tinted gray, and click
 * listeners are attached. The adapter reference supplies the activity used for colour lookup and
 * is handed to each HistoryItemClickListener.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.adapters;

import android.content.Context;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageTextItemBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;

public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public final SearchHistoryAdapter adapter;
    @NotNull
    private final ImageTextItemBinding binding;

    public SearchHistoryViewHolder(SearchHistoryAdapter searchHistoryAdapter, ImageTextItemBinding imageTextItemBinding) {
        super(imageTextItemBinding.getLayout());
        this.adapter = searchHistoryAdapter;
        this.binding = imageTextItemBinding;
    }

    public final void bind(SitePlugSuggestionItem sitePlugSuggestionItem) {
        ImageTextItemBinding imageTextItemBinding = this.binding;
        imageTextItemBinding.tvMenuTitle.setText(sitePlugSuggestionItem.getBrand());
        // History items get ic_history and others get ic_search; both branches set the image, so a
        // recycled row never keeps the previous item's icon.
        if (sitePlugSuggestionItem.isHistory()) {
            imageTextItemBinding.ivRightIcon.setImageResource(R.drawable.ic_history);
        } else {
            imageTextItemBinding.ivRightIcon.setImageResource(R.drawable.ic_search);
        }

        AppCompatImageView appCompatImageView = imageTextItemBinding.ivRightIcon;
        Context context = SearchHistoryAdapter.access$getActivity(adapter);
        Intrinsics.checkNotNullParameter(context, "<this>");
        // SRC_IN replaces the drawable's colours with gray while keeping its shape.
        appCompatImageView.setColorFilter(context.getColor(R.color.gray), PorterDuff.Mode.SRC_IN);
        AppCompatImageView appCompatImageView2 = imageTextItemBinding.ivLeftIcon;
        Context context2 = SearchHistoryAdapter.access$getActivity(adapter);
        Intrinsics.checkNotNullParameter(context2, "<this>");
        appCompatImageView2.setColorFilter(context2.getColor(R.color.gray), PorterDuff.Mode.SRC_IN);
        // Listeners are recreated on every bind so they capture the current item; action 0 on the
        // left icon fills the query, and action 1 on the row goes to the adapter callback.
        imageTextItemBinding.ivLeftIcon.setOnClickListener(new HistoryItemClickListener(this.adapter, sitePlugSuggestionItem, 0));
        imageTextItemBinding.getLayout().setOnClickListener(new HistoryItemClickListener(this.adapter, sitePlugSuggestionItem, 1));
    }
}
