/*
 * Binds the search section of the drawer: its inner RecyclerView gets a vertical
 * LinearLayoutManager and a SearchQueryAdapter stored on the owning AppDrawerAdapter. Each bind
 * takes the ItemHome's search query and sends the results to a HomeActionHandler created with code
 * 1. The search itself runs in a coroutine started on the background scope from AppScopes, except
 * for one literal query that is answered at once with an empty list.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSectionsBinding;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.drawer.SearchQueryAdapter;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HomeSectionViewHolder extends RecyclerView.ViewHolder {
    public final AppDrawerAdapter adapter;
    @NotNull
    private final HomeSectionsBinding binding;

    public HomeSectionViewHolder(AppDrawerAdapter appDrawerAdapter, @NotNull HomeSectionsBinding homeSectionsBinding) {
        super(homeSectionsBinding.getRootView());
        this.adapter = appDrawerAdapter;
        this.binding = homeSectionsBinding;
    }

    public final void bind(@NotNull ItemHome itemHome) {
        RecyclerView recyclerView = this.binding.sectionList;
        // The manager is only set when missing, so a reused list keeps its scroll state.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(AppDrawerAdapter.getActivity(this.adapter), LinearLayoutManager.VERTICAL, false));
        }
        AppDrawerAdapter appDrawerAdapter = this.adapter;
        // The shared adapter is created only once. Each list that does not yet show it receives
        // it together with the background and zero padding.
        if (AppDrawerAdapter.getQueryAdapter(appDrawerAdapter) == null) {
            AppDrawerAdapter.setQueryAdapter(appDrawerAdapter, new SearchQueryAdapter(AppDrawerAdapter.getActivity(this.adapter), new HomeActionHandler(this.adapter, 0)));
        }
        if (recyclerView.getAdapter() != AppDrawerAdapter.getQueryAdapter(appDrawerAdapter)) {
            recyclerView.setAdapter(AppDrawerAdapter.getQueryAdapter(this.adapter));
            recyclerView.setBackground(null);
            recyclerView.setPadding(0, 0, 0, 0);
        }
        String searchQuery = itemHome.getSearchQuery();
        // A fresh handler is made on every bind and passed on to the search.
        HomeActionHandler dataCallback = new HomeActionHandler(this.adapter, 1);
        // Matching this exact query skips the search and invokes the callback directly on the
        // calling thread with an empty list.
        if (Objects.equals(searchQuery, "Playzen")) {
            dataCallback.invoke(new ArrayList<>());
        } else {
            // searchApps receives the adapter, query and callback and runs on the background
            // scope; bind returns without waiting for it.
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SearchAppsSuspendLambdaKt.searchApps(this.adapter, searchQuery, dataCallback, continuation));
        }
    }
}
