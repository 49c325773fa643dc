/*
 * Binds a home row that shows launchers in a grid inside a nested RecyclerView. The first bind
 * gives the nested list a grid layout manager made by the owner. Later binds only refresh that
 * manager's span count from the vertical_drawer_column_count preference, so a changed column
 * setting shows up the next time the row is bound. Each bind then sets up the list's adapter, a
 * 5dp top padding and a background tint.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.views.MyGridLayoutManager;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSectionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import android.content.res.ColorStateList;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;

import org.jetbrains.annotations.NotNull;

public final class LauncherGridViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter owner;

    @NotNull
    private final HomeSectionsBinding binding;

    public LauncherGridViewHolder(HomeSectionAdapter owner, HomeSectionsBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * The item is the home entry that carries the launcher list and section type. Whether the list
     * already has a layout manager and whether the owner already holds an adapter are what
     * separate a first bind from a rebind.
     */
    public final void bindLaunchers(ItemHome notification) {
        HomeSectionsBinding binding = this.binding;
        // A recycled holder keeps its list's layout manager, so only a fresh one gets a manager
        // from createGridLayoutManager.
        if (binding.sectionList.getLayoutManager() == null) {
            RecyclerView recyclerView = binding.sectionList;
            recyclerView.setLayoutManager(HomeSectionAdapter.createGridLayoutManager(this.owner));
        } else {
            RecyclerView recyclerView2 = binding.sectionList;
            RecyclerView.LayoutManager currentManager = recyclerView2.getLayoutManager();
            GridLayoutManager layoutManager2 = null;
            // Only a MyGridLayoutManager gets its span count updated; any other manager is left as
            // it is.
            if (currentManager instanceof MyGridLayoutManager) {
                layoutManager2 = (MyGridLayoutManager) currentManager;
            }
            if (layoutManager2 != null) {
                // The preference key is passed together with ThemeConstants' vertical column
                // count. For example, a stored value of 5 makes the grid five columns wide.
                layoutManager2.setSpanCount(HomeSectionAdapter.getActivity(this.owner).getPreferences().getIntWithDefault(ThemeConstants.getVerticalDrawerColumnCount(), "vertical_drawer_column_count"));
            }
        }
        // The adapter is shared through the owner. The first bind builds it from the item's
        // launchers and section type, and later binds attach it to this list if needed and push
        // new launchers with the current label and text-size settings.
        if (HomeSectionAdapter.getSuggestionAdapter(this.owner) == null) {
            // This path passes no label-hidden or text-size values.
            HomeSectionAdapter.setSuggestionAdapter(this.owner, new LauncherListAdapter(HomeSectionAdapter.getActivity(this.owner), notification.getLaunchers(), notification.getSectionType(), HomeSectionAdapter.getAllAppsListener(this.owner)));
            binding.sectionList.setAdapter(HomeSectionAdapter.getSuggestionAdapter(this.owner));
        } else {
            boolean labelHidden = HomeSectionAdapter.getActivity(this.owner).getPreferences().getBoolean3("is_drawer_label_hide");
            // 12.0f is passed along with the drawer_text_size key.
            float textSize = HomeSectionAdapter.getActivity(this.owner).getPreferences().getFloat2("drawer_text_size", 12.0f);
            LauncherListAdapter suggestionAdapter = HomeSectionAdapter.getSuggestionAdapter(this.owner);
            if (suggestionAdapter != null) {
                // The list is reattached only when it shows a different adapter, because
                // setAdapter throws away the list's current item views.
                if (binding.sectionList.getAdapter() != suggestionAdapter) {
                    binding.sectionList.setAdapter(suggestionAdapter);
                }
                suggestionAdapter.updateItems(notification.getLaunchers(), textSize, labelHidden);
            }
        }
        RecyclerView recyclerView3 = this.binding.sectionList;
        // The 5dp padding is converted to pixels for the list's own display; at a density of 2.0
        // it becomes 10px.
        recyclerView3.setPadding(0, NotificationChannelUtils.dpToPx(recyclerView3.getContext(), 5), 0, 0);
        // Padding and tint are applied on every bind, whichever branch ran above.
        binding.sectionList.setBackgroundTintList(ColorStateList.valueOf(HomeSectionAdapter.getActivity(this.owner).getColor(R.color.supported_help_bg)));
    }
}
