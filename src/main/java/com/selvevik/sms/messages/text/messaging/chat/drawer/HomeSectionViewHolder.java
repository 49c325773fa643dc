/*
 * Binds one home section into a row that holds its own nested grid of launchers. The row's
 * RecyclerView gets a grid layout manager from HomeSectionAdapter once, and later binds only
 * refresh its span count from preferences. A single LauncherListAdapter is stored on the
 * HomeSectionAdapter and shared by every holder. Each bind therefore either creates it, or moves
 * it onto this holder's list and submits the section's launchers with the current label settings.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.views.MyGridLayoutManager;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSectionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;

import org.jetbrains.annotations.NotNull;

public final class HomeSectionViewHolder extends RecyclerView.ViewHolder {

    public final HomeSectionAdapter adapter;
    @NotNull
    private final HomeSectionsBinding binding;


    public HomeSectionViewHolder(HomeSectionAdapter AppAdapter,
                                 HomeSectionsBinding binding) {
        super(binding.getRoot());
        this.adapter = AppAdapter;
        this.binding = binding;
    }

    public final void bind(ItemHome homeItem) {

        HomeSectionsBinding binding = this.binding;

        // Only a MyGridLayoutManager gets the new span count; any other manager already set is
        // left unchanged.
        if (binding.sectionList.getLayoutManager() == null) {
            binding.sectionList.setLayoutManager(HomeSectionAdapter.createGridLayoutManager(this.adapter));
        } else {
            RecyclerView.LayoutManager lpo = binding.sectionList.getLayoutManager();
            MyGridLayoutManager gm = null;

            if (lpo instanceof MyGridLayoutManager) {
                gm = (MyGridLayoutManager) lpo;
            }
            if (gm != null) {
                gm.setSpanCount(HomeSectionAdapter.getActivity(this.adapter).getPreferences().getIntWithDefault(ThemeConstants.getVerticalDrawerColumnCount(),
                        "vertical_drawer_column_count"));
            }
        }
        // On the first bind the launcher adapter is created and attached. Later binds attach it to
        // this holder's list if another holder's list had it, and push new launchers into it.
        if (HomeSectionAdapter.getLaunchersAdapter(this.adapter) == null) {
            HomeSectionAdapter.setLaunchersAdapter(this.adapter, new LauncherListAdapter(HomeSectionAdapter.getActivity(this.adapter), homeItem.getLaunchers(), homeItem.getSectionType(), HomeSectionAdapter.getAllAppsListener(this.adapter)));

            binding.sectionList.setAdapter(HomeSectionAdapter.getLaunchersAdapter(this.adapter));

        } else {
            // Label visibility and text size (12 when unset) are read on every later bind, so
            // preference changes reach the shared adapter. On first creation, the constructor gets
            // the launchers, section type and all-apps listener instead.
            boolean booleanV2 = HomeSectionAdapter.getActivity(this.adapter).getPreferences().getBoolean3("is_drawer_label_hide");
            float titlesize = HomeSectionAdapter.getActivity(this.adapter).getPreferences().getFloat2(
                    "drawer_text_size", 12.0f);

            LauncherListAdapter LauncherListAdapter2 = HomeSectionAdapter.getLaunchersAdapter(
                    this.adapter);

            // The reference comparison avoids reattaching the adapter when this list already shows
            // it.
            if (LauncherListAdapter2 != null && binding.sectionList.getAdapter() != LauncherListAdapter2)
                binding.sectionList.setAdapter(LauncherListAdapter2);
            if (LauncherListAdapter2 != null)
                LauncherListAdapter2.submitLaunchers(homeItem.getLaunchers(), titlesize,
                        booleanV2);
        }

        Context context = this.binding.sectionList.getContext();
        // The 5 dp top padding, converted to pixels for this list's context, and the
        // help-background tint are reapplied on every bind.
        binding.sectionList.setPadding(0,
                NotificationChannelUtils.dpToPx(context, 5), 0, 0);
        ExtensionsKt.setBackgroundTint(HomeSectionAdapter.getActivity(this.adapter).getColor(
                R.color.supported_help_bg), binding.sectionList);
    }

}
