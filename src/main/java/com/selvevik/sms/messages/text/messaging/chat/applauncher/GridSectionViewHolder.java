/*
 * Binds one grid section of the drawer: it gives the section's inner RecyclerView a grid layout
 * manager and the AppLauncherAdapter kept on the owning AppDrawerAdapter. The first bind creates
 * that launcher adapter from the ItemHome and stores it on AppDrawerAdapter; later binds reuse it
 * and forward launchers, suggestions, text size and label setting to updateItems. Each bind ends
 * by setting a 5 dp top padding and a background tint on the list.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.views.MyGridLayoutManager;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSectionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class GridSectionViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final HomeSectionsBinding binding;
    public final AppDrawerAdapter adapter;

    public GridSectionViewHolder(AppDrawerAdapter appDrawerAdapter, @NotNull HomeSectionsBinding homeSectionsBinding) {
        super(homeSectionsBinding.getRootView());
        this.adapter = appDrawerAdapter;
        this.binding = homeSectionsBinding;
    }

    public final void bind(@NotNull ItemHome itemHome) {
        AppLauncherAdapter appLauncherAdapter;
        RecyclerView recyclerView = this.binding.sectionList;
        // The layout manager is created once; on later binds only the span count is reset, so a
        // changed drawer column count applies to a reused list.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(AppDrawerAdapter.createLayoutManager(this.adapter));
        } else {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Any manager that is not a MyGridLayoutManager is left untouched.
            MyGridLayoutManager myGridLayoutManager = layoutManager instanceof MyGridLayoutManager ? (MyGridLayoutManager) layoutManager : null;
            if (myGridLayoutManager != null) {
                myGridLayoutManager.setSpanCount(ThemeConstants.getDrawerColumnCount());
            }
        }
        AppDrawerAdapter appDrawerAdapter = this.adapter;
        // The first bind builds the adapter from itemHome. Later binds attach it to this list if
        // needed and pass the new data to updateItems, which decides between an in-place change
        // and a rebuild.
        if (AppDrawerAdapter.getLaunchersAdapter(appDrawerAdapter) == null) {
            appLauncherAdapter = new AppLauncherAdapter(AppDrawerAdapter.getActivity(this.adapter), itemHome.getLaunchers(), AppDrawerAdapter.getSuggestionDataList(appDrawerAdapter), itemHome.getSectionType(), AppDrawerAdapter.getAllAppsListener(this.adapter));
            AppDrawerAdapter.setLaunchersAdapter(appDrawerAdapter, appLauncherAdapter);
            recyclerView.setAdapter(AppDrawerAdapter.getLaunchersAdapter(appDrawerAdapter));
        } else {
            AppLauncherAdapter launchersAdapter = AppDrawerAdapter.getLaunchersAdapter(appDrawerAdapter);
            if (launchersAdapter != null) {
                // A recycled holder's list may still show another adapter, so the shared one is
                // reattached only when it differs, avoiding a needless adapter swap.
                if (recyclerView.getAdapter() != launchersAdapter) {
                    recyclerView.setAdapter(launchersAdapter);
                }
                ArrayList<AppLauncher> launchers = itemHome.getLaunchers();
                ArrayList<AppLauncher> suggestionDataList = AppDrawerAdapter.getSuggestionDataList(this.adapter);
                float drawerTextSize = this.adapter.getDrawerTextSize();
                // isDrawerLabelHide is passed as the label argument, which updateItems stores in
                // isShowLabel.
                launchersAdapter.updateItems(launchers, suggestionDataList, drawerTextSize, this.adapter.isDrawerLabelHide());
            }
        }
        Context context = this.binding.sectionList.getContext();
        // Padding is set on every bind, so any padding left by other code on this list is replaced
        // with 5 dp on top and zero elsewhere.
        recyclerView.setPadding(0, NotificationChannelUtils.dpToPx(context, 5), 0, 0);
        ExtensionsKt.setBackgroundTint(recyclerView, AppDrawerAdapter.getActivity(this.adapter).getColor(R.color.supported_help_bg));
    }
}
