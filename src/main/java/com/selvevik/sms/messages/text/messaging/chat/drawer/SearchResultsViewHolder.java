/*
 * Binds a home row that lists search suggestions for the item's query in a nested vertical list.
 * The list's SearchQueryAdapter is stored on the HomeSectionAdapter owner; it is created with a
 * type-0 SuggestionCallback that handles taps. Each bind then starts appSearch on a background
 * coroutine scope, and the results come back through a type-1 SuggestionCallback, which fills that
 * same adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSectionsBinding;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SearchResultsViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter owner;

    @NotNull
    private final HomeSectionsBinding binding;

    public SearchResultsViewHolder(HomeSectionAdapter owner, HomeSectionsBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

    public final void bindSearchResults(ItemHome notification) {
        HomeSectionsBinding binding = this.binding;
        if (binding.sectionList.getLayoutManager() == null) {
            RecyclerView recyclerView = binding.sectionList;
            Context context = HomeSectionAdapter.getActivity(this.owner);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        }
        if (HomeSectionAdapter.getQueryAdapter(this.owner) == null) {
            // The adapter is created once per owner and reused by later binds.
            HomeSectionAdapter.setQueryAdapter(this.owner, new SearchQueryAdapter(HomeSectionAdapter.getActivity(this.owner), new SuggestionCallback(this.owner, 0)));
        }
        // Background and padding are cleared only when this adapter is first attached to the list,
        // not on every bind.
        if (binding.sectionList.getAdapter() != HomeSectionAdapter.getQueryAdapter(this.owner)) {
            RecyclerView recyclerView2 = binding.sectionList;
            recyclerView2.setAdapter(HomeSectionAdapter.getQueryAdapter(this.owner));
            recyclerView2.setBackground(null);
            recyclerView2.setPadding(0, 0, 0, 0);
        }
        String searchQuery = notification.getSearchQuery();
        // The query is read before launch so that the coroutine searches this item's text. Each
        // bind starts a new search, and nothing here cancels an earlier one.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppSearchCoroutineKt.appSearch(this.owner, searchQuery, new SuggestionCallback(this.owner, 1), continuation));
    }
}
