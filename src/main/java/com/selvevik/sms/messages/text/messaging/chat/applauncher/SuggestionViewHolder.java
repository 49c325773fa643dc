/*
 * Binds a suggestion section row: a nested grid list whose adapter is a single LauncherListAdapter
 * shared through the owning AppDrawerAdapter. bind makes the grid use the current column count,
 * then creates or refreshes the shared adapter from the item's launchers. Last, it clears the
 * list's margins and tints its background. Because the adapter is shared, promoteSuggestion in
 * AppDrawerAdapter changes what this row shows.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.views.MyGridLayoutManager;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSectionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.drawer.LauncherListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final AppDrawerAdapter adapter;
    @NotNull
    private final HomeSectionsBinding binding;

    public SuggestionViewHolder(AppDrawerAdapter adapter, HomeSectionsBinding homeSectionsBinding) {
        super(homeSectionsBinding.getRootView());
        this.adapter = adapter;
        this.binding = homeSectionsBinding;
    }

    public final void bind(ItemHome mItem) {
        AppDrawerAdapter appDrawerAdapter = this.adapter;
        HomeSectionsBinding homeSectionsBinding = this.binding;
        // The first bind creates the grid. Later binds only update the span count, so a changed
        // column setting takes effect on rebind. A layout manager of some other type is left as it
        // is.
        if (homeSectionsBinding.sectionList.getLayoutManager() == null) {
            homeSectionsBinding.sectionList.setLayoutManager(AppDrawerAdapter.createLayoutManager(appDrawerAdapter));
        } else {
            MyGridLayoutManager myGridLayoutManager = null;
            RecyclerView.LayoutManager layoutManager = homeSectionsBinding.sectionList.getLayoutManager();
            if (layoutManager instanceof MyGridLayoutManager) {
                myGridLayoutManager = (MyGridLayoutManager) layoutManager;
            }
            if (myGridLayoutManager != null) {
                myGridLayoutManager.setSpanCount(ThemeConstants.getDrawerColumnCount());
            }
        }
        // The first bind creates the adapter from this item's launchers, section type and
        // listener. Later binds keep those, attach the shared adapter to this list if needed, and
        // push new launchers, text size and label visibility.
        if (AppDrawerAdapter.getSuggestionAdapter(appDrawerAdapter) == null) {
            // Storing the new adapter on AppDrawerAdapter means the next bind, in this holder or a
            // recycled one, takes the else branch.
            AppDrawerAdapter.setSuggestionAdapter(appDrawerAdapter, new LauncherListAdapter(AppDrawerAdapter.getActivity(appDrawerAdapter), mItem.getLaunchers(), mItem.getSectionType(), AppDrawerAdapter.getAllAppsListener(appDrawerAdapter)));
            homeSectionsBinding.sectionList.setAdapter(AppDrawerAdapter.getSuggestionAdapter(appDrawerAdapter));
        } else {
            LauncherListAdapter suggestionAdapter = AppDrawerAdapter.getSuggestionAdapter(appDrawerAdapter);
            if (suggestionAdapter != null) {
                // A recycled holder may have no adapter or an older one, so the shared adapter is
                // reattached before the new launchers go in.
                if (homeSectionsBinding.sectionList.getAdapter() != suggestionAdapter) {
                    homeSectionsBinding.sectionList.setAdapter(suggestionAdapter);
                }
                suggestionAdapter.submitLaunchers(mItem.getLaunchers(), appDrawerAdapter.getDrawerTextSize(), appDrawerAdapter.isDrawerLabelHide());
            }
        }
        ((ViewGroup.MarginLayoutParams) homeSectionsBinding.sectionList.getLayoutParams()).setMargins(0, 0, 0, 0);
        // Together with the margin reset just before it, this runs on every bind. The reset needs
        // the list's layout params to be MarginLayoutParams, or its cast throws. The background
        // tint comes from the supported_help_bg color.
        ExtensionsKt.setBackgroundTint(homeSectionsBinding.sectionList, AppDrawerAdapter.getActivity(appDrawerAdapter).getColor(R.color.supported_help_bg));
    }
}
