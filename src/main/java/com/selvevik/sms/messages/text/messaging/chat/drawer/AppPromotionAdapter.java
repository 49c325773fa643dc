/*
 * Feeds a RecyclerView with promoted apps, one row per WidgetAppsModel.App. setApps replaces the
 * backing list and refreshes every row. onCreateViewHolder inflates the item layout, checks that
 * each required child view exists, and wraps five of them in an ItemAppPromotionBinding.
 * onBindViewHolder hands the app at each position to its holder. Every holder is built with a
 * reference to this adapter, which it passes on to its click handler.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ItemAppPromotionBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AppPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: setApps copies into it, so the caller's list is never kept. It starts
     * empty, so the list shows zero rows until setApps runs.
     */
    @NotNull
    private final List<WidgetAppsModel.App> apps;

    /**
     * Set once from the constructor's AdCallback, which must therefore be a Function1. It is
     * exposed through getOnItemClick and is not invoked in this class.
     */
    @NotNull
    private final Function1 onItemClick;

    public AppPromotionAdapter(final AdCallback onItemClick) {
        this.onItemClick = onItemClick;
        this.apps = new ArrayList<WidgetAppsModel.App>();
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    /**
     * The cast holds because onCreateViewHolder ignores the view type and only ever returns
     * AppPromotionViewHolder. n indexes the current apps list, so it must be below getItemCount.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        ((AppPromotionViewHolder)holder).bind(this.apps.get(n));
    }

    /**
     * Checks the inflated layout's children one at a time in a fixed order. The first missing ID
     * is stored in the id parameter, which arrives as the view type and is not otherwise read.
     * Control then falls through to the exception at the end.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int id) {
        final View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_app_promotion, parent, false);
        // clAppIcon, ivAd, ivAppIconOverlay and tvAd are only checked for presence; none of them
        // is passed into the binding.
        if ((ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.clAppIcon) == null) {
            id = R.id.clAppIcon;
        }
        else {
            final CardView cvAd = (CardView)ViewBindings.findChildViewById(inflate, R.id.cvAd);
            if (cvAd == null) {
                id = R.id.cvAd;
            }
            else {
                final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.ivAd);
                if (appCompatImageView == null) {
                    id = R.id.ivAd;
                }
                else {
                    final ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(inflate, R.id.ivAppIcon);
                    if (shapeableImageView == null) {
                        id = R.id.ivAppIcon;
                    }
                    else if ((ShapeableImageView)ViewBindings.findChildViewById(inflate, R.id.ivAppIconOverlay) == null) {
                        id = R.id.ivAppIconOverlay;
                    }
                    else {
                        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.ivDownload);
                        if (imageView == null) {
                            id = R.id.ivDownload;
                        }
                        else {
                            final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvAd);
                            if (appCompatTextView == null) {
                                id = R.id.tvAd;
                            }
                            else {
                                final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.tvAppName);
                                if (textView == null) {
                                    id = R.id.tvAppName;
                                }
                                else {
                                    // Reached only when all eight views exist. The root is cast to
                                    // ConstraintLayout, so the layout's top element must be one.
                                    return new AppPromotionViewHolder(this, new ItemAppPromotionBinding((ConstraintLayout)inflate, cvAd, shapeableImageView, imageView, textView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivDownload is absent but every earlier view exists, id holds R.id.ivDownload
        // and the exception message names that resource.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Copies the given list instead of keeping it, so later edits by the caller do not reach the
     * adapter; an empty list clears all rows. notifyDataSetChanged rebinds every visible row
     * because no finer change is worked out.
     */
    public final void setApps(final List<WidgetAppsModel.App> list) {
        this.apps.clear();
        this.apps.addAll(list);
        this.notifyDataSetChanged();
    }
}
