/*
 * Shows a list of app sections in a RecyclerView, where each row holds its own nested RecyclerView
 * of apps. The HomeMsgActivity is passed in once and read through static accessors, alongside a
 * nullable SectionAppsAdapter slot that stays null until setSectionAppsAdapter fills it.
 * updateSections replaces the whole section list and redraws every row. onCreateViewHolder builds
 * rows around a SectionListBinding, and onBindViewHolder fills each row by position.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.SectionListBinding;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.sections.AppSectionModel;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppSectionAdapter extends RecyclerView.Adapter {
    private final HomeMsgActivity activity;
    @Nullable
    private SectionAppsAdapter sectionAppsAdapter;
    /**
     * Only updateSections changes this list, so its size is what getItemCount reports.
     */
    private final List<AppSectionModel> sections;

    public AppSectionAdapter(HomeMsgActivity homeMsgActivity) {
        this.activity = homeMsgActivity;
        this.sections = new ArrayList();
    }

    public static final HomeMsgActivity getActivity(AppSectionAdapter adapter) {
        return adapter.activity;
    }

    public static final SectionAppsAdapter getSectionAppsAdapter(AppSectionAdapter adapter) {
        return adapter.sectionAppsAdapter;
    }

    public static final void setSectionAppsAdapter(AppSectionAdapter adapter, SectionAppsAdapter sectionAppsAdapter) {
        adapter.sectionAppsAdapter = sectionAppsAdapter;
    }

    /**
     * The list is cleared before copying, so the new sections replace the old ones rather than
     * being appended. A null argument makes addAll throw after the clear, which leaves the adapter
     * empty. notifyDataSetChanged then rebinds every visible row, because no finer change is
     * reported.
     */
    public final void updateSections(ArrayList<AppSectionModel> arrayList) {
        this.sections.clear();
        this.sections.addAll(arrayList);
        notifyDataSetChanged();
    }

    public final List<AppSectionModel> getSections() {
        return ListUtils.toArrayList(this.sections);
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns SectionViewHolder.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ((SectionViewHolder) viewHolder).bind(this.sections.get(i));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // The view type i is ignored, so every row uses the item_app_section layout.
        View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.item_app_section, viewGroup, false);
        int id = R.id.rvSectionApps;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
        // The nested rvSectionApps list is required. If the layout lacks it, creation throws an
        // exception that names the missing resource, instead of binding a row with no list.
        if (recyclerView != null) {
            return new SectionViewHolder(this, new SectionListBinding((ConstraintLayout) inflate, recyclerView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
