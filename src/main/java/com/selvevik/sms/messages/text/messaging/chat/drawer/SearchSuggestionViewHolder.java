/*
 * Draws one search suggestion row, choosing the icon by suggestion type and setting the label,
 * background tint and text colour on every bind. The layout's original icon tint is captured once
 * at construction. That lets a recycled holder that last showed an untinted game row restore it
 * for a search row.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTextBinding;

import org.jetbrains.annotations.NotNull;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;

public final class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {
    public final SearchQueryAdapter adapter;

    @NotNull
    private final IconTextBinding binding;

    /**
     * The tint from the inflated layout, saved because bind may set the tint to null for game
     * rows.
     */
    private final ColorStateList iconTint;

    public SearchSuggestionViewHolder(SearchQueryAdapter searchQueryAdapter, IconTextBinding iconTextBinding) {
        super(iconTextBinding.getRootView());
        this.adapter = searchQueryAdapter;
        this.binding = iconTextBinding;
        this.iconTint = iconTextBinding.icon.getImageTintList();

    }

    /**
     * Every visual property is set again on each bind, because RecyclerView reuses holders across
     * different suggestion types.
     */
    public final void bind(SitePlugSuggestionItem suggestionItem) {
        IconTextBinding iconTextBinding = this.binding;
        iconTextBinding.label.setText(suggestionItem.getBrand());
        AppCompatImageView ivSearch = iconTextBinding.icon;
        // suggestion type with ordinal 3 shows the untinted game controller, every other type the search icon
        switch (suggestionItem.getSuggestionType().ordinal()) {
            case 3:
                ivSearch.setImageResource(R.drawable.ic_game_controller);
                ivSearch.setImageTintList(null);
                break;
            default:
                ivSearch.setImageResource(R.drawable.ic_search);
                ivSearch.setImageTintList(this.iconTint);
                break;
        }

        ConstraintLayout clRoot = iconTextBinding.getRootView();
        ExtensionsKt.setBackgroundTint(clRoot, SearchQueryAdapter.getActivity(this.adapter).getColor(R.color.supported_help_bg));
        int bg = R.color.black_color;
        iconTextBinding.label.setTextColor(SearchQueryAdapter.getActivity(this.adapter).getColor(bg));
        // The listener is replaced on each bind, so a click carries the item currently shown, not
        // one from an earlier bind.
        this.itemView.setOnClickListener(new ClickDispatcher(8, this.adapter, suggestionItem));
    }
}
