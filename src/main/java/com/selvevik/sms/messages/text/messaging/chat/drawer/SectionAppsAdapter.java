/*
 * Backs a RecyclerView of app tiles for one drawer section. The section type, fixed at
 * construction, picks by ordinal either the suggested-app list or the promoted-app list. Only that
 * list is counted and bound. Both lists are owned by the adapter and are refilled wholesale by the
 * update methods, each followed by a full refresh. View creation inflates the drawer item layout
 * and requires six child views before wrapping them in an ImageItemBinding for
 * SectionAppViewHolder. The holder reads the activity back through the static getActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageItemBinding;
import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.sections.PromotionApp;
import com.selvevik.sms.messages.text.messaging.chat.sections.SectionType;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SectionAppsAdapter extends RecyclerView.Adapter {
    @NotNull
    private final HomeMsgActivity activity;
    @NotNull
    private final SectionType sectionType;
    @NotNull
    private final List<AppLauncher> suggestionApps;
    @NotNull
    private final List<PromotionApp> promotionApps;

    public SectionAppsAdapter(@NotNull HomeMsgActivity activity, @NotNull SectionType sectionType) {
        this.activity = activity;
        this.sectionType = sectionType;
        // Both lists start empty, so the section shows no rows until an update call fills the
        // matching one.
        this.suggestionApps = new ArrayList();
        this.promotionApps = new ArrayList();
    }

    /**
     * Static accessor that holders use to reach the activity for Glide, install checks and the
     * package manager.
     */
    @NotNull
    public static final HomeMsgActivity getActivity(SectionAppsAdapter adapter) {
        return adapter.activity;
    }

    /**
     * The caller's items are copied into the owned list, so later changes to the argument do not
     * affect the adapter.
     */
    public final void updatePromotionApps(@NotNull List apps) {
        this.promotionApps.clear();
        this.promotionApps.addAll(apps);
        // With no diffing, every row is rebound, including rows whose item did not change.
        notifyDataSetChanged();
    }

    public final void updateSuggestionApps(@NotNull List apps) {
        this.suggestionApps.clear();
        this.suggestionApps.addAll(apps);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // For example, a promotion section (ordinal 1) holding 3 promoted apps gives 3 rows. Any
        // ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
        int ordinal = this.sectionType.ordinal();
        if (ordinal == 0) {
            return this.suggestionApps.size();
        }
        if (ordinal == 1) {
            return this.promotionApps.size();
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        SectionAppViewHolder viewHolder = (SectionAppViewHolder) holder;
        int ordinal = this.sectionType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Positions past the end are skipped, so the holder keeps its previous content instead
            // of throwing IndexOutOfBoundsException.
            if (position < this.promotionApps.size()) {
                viewHolder.bindPromotionApp(this.promotionApps.get(position));
            }
        } else if (position < this.suggestionApps.size()) {
            viewHolder.bindSuggestionApp(this.suggestionApps.get(position));
        }
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so the parent only supplies layout params and RecyclerView
        // adds the view itself.
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_app_promotion_side_drawer, parent, false);
        // Tracks the view that is looked up, so a missing one can be reported by name
        int missingId = R.id.clAppIcon;
        // Example: if clAppIcon and cvAd are found but ivAd is absent, missingId is left at ivAd
        // and the exception names it.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAppIcon) != null) {
            missingId = R.id.cvAd;
            CardView cvAd = (CardView) ViewBindings.findChildViewById(view, R.id.cvAd);
            if (cvAd != null) {
                missingId = R.id.ivAd;
                // ivAd, clAppIcon and tvAd must exist but are only checked, not kept in the
                // binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivAd) != null) {
                    missingId = R.id.ivAppIcon;
                    ShapeableImageView ivAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivAppIcon);
                    if (ivAppIcon != null) {
                        missingId = R.id.ivDownload;
                        ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDownload);
                        if (ivDownload != null) {
                            missingId = R.id.tvAd;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAd) != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                ImageItemBinding itemViewBinding = new ImageItemBinding((ConstraintLayout) view, cvAd,
                                        ivAppIcon, ivDownload);
                                return new SectionAppViewHolder(this, itemViewBinding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name used in the exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
