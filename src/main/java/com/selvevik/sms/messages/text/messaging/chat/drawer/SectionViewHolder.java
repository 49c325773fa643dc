/*
 * Binds one app section into a two-column grid. Each bind makes a fresh grid layout manager and a
 * fresh SectionAppsAdapter for the section's type, fills it with suggestion or promotion apps,
 * stores it on the owning AppSectionAdapter, and installs the adapter read back from there on the
 * inner list.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.SectionListBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.sections.AppSectionModel;

import org.jetbrains.annotations.NotNull;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final SectionListBinding binding;
    public final AppSectionAdapter owner;

    public SectionViewHolder(@NotNull AppSectionAdapter appSectionAdapter, @NotNull SectionListBinding sectionListBinding) {
        super(sectionListBinding.getRootView());
        this.owner = appSectionAdapter;
        this.binding = sectionListBinding;
    }

    public final void bind(@NotNull AppSectionModel appSectionModel) {
        Intrinsics.checkNotNullParameter(appSectionModel, "section");
        this.binding.sectionList.setLayoutManager(new GridLayoutManager(AppSectionAdapter.getActivity(this.owner), 2));
        AppSectionAdapter appSectionAdapter = this.owner;
        SectionAppsAdapter homeSectionAdapter2 = new SectionAppsAdapter(AppSectionAdapter.getActivity(appSectionAdapter), appSectionModel.getSectionType());
        // Ordinal 0 loads suggestion apps and ordinal 1 loads promotion apps; any other ordinal
        // throws NoWhenBranchMatchedException, so a new section type needs its own branch here.
        int ordinal = appSectionModel.getSectionType().ordinal();
        if (ordinal == 0) {
            homeSectionAdapter2.updateSuggestionApps(appSectionModel.getSuggestionApps());
        } else if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            homeSectionAdapter2.updatePromotionApps(appSectionModel.getPromotionApps());
        }
        AppSectionAdapter.setSectionAppsAdapter(appSectionAdapter, homeSectionAdapter2);
        RecyclerView recyclerView = this.binding.sectionList;
        AppSectionAdapter appSectionAdapter2 = this.owner;
        // The inner list gets the adapter read back from the owner after the new one has been
        // stored on it.
        recyclerView.setAdapter(AppSectionAdapter.getSectionAppsAdapter(appSectionAdapter2));
    }
}
