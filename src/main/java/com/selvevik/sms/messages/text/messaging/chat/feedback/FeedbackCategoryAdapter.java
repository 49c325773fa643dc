/*
 * Feeds a RecyclerView with feedback categories, one row per entry in feedbackData, each drawn by
 * FeedbackCategoryViewHolder. The adapter also keeps the index of the highlighted row in
 * selectFeedback, and each holder reads it during bind to pick the selected or unselected icon.
 * Row clicks go to a CategoryClickListener that the holder builds from this adapter and the row
 * position. The EventHandler passed in is stored as a one-argument function that callers can
 * fetch.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedback;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.databinding.ImageTextBinding;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.EventHandler;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryData;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FeedbackCategoryAdapter extends RecyclerView.Adapter {

    @NotNull
    private ArrayList<FeedbackCategoryData> feedbackData;

    @NotNull
    private final Function1 onSelectListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first category shows as selected until
     * this value is changed.
     */
    private int selectFeedback;

    public FeedbackCategoryAdapter(ArrayList feedbackData, EventHandler eventHandler) {
        super();
        Intrinsics.checkNotNullParameter(feedbackData, "feedbackData");
        this.feedbackData = feedbackData;
        this.onSelectListener = eventHandler;
    }

    /**
     * Only stores the index. Rows already on screen keep their old icon until they are bound
     * again, so a notify call is needed after this for the change to show.
     */
    public final void setSelectFeedback(int i) {
        this.selectFeedback = i;
    }

    public final Function1 getOnSelectListener() {
        return this.onSelectListener;
    }

    public final int getSelectFeedback() {
        return this.selectFeedback;
    }

    /**
     * Replaces the list without notifying the RecyclerView. getItemCount and later binds read the
     * new list, but a notify call is needed to redraw rows already shown.
     */
    public final void setFeedbackData(@NotNull ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.feedbackData = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackData.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever builds FeedbackCategoryViewHolder
        // and ignores the view type.
        FeedbackCategoryViewHolder feedbackCategoryViewHolder = (FeedbackCategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(feedbackCategoryViewHolder, "holder");
        Object obj = this.feedbackData.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        feedbackCategoryViewHolder.bind(i, (FeedbackCategoryData) obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewBsUTWEAMAI = UiUtils.inflateView(parent, R.layout.item_feedback_type, parent, false);
        // i2 holds the id of the lookup in progress, so the exception below names whichever
        // required child is missing from item_feedback_type.
        int i2 = R.id.feedbackTypeSelect;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewBsUTWEAMAI, i2);
        if (shapeableImageView != null) {
            i2 = R.id.feedbackTypeTxt;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(viewBsUTWEAMAI, i2);
            if (customTextView != null) {
                return new FeedbackCategoryViewHolder(this, new ImageTextBinding((LinearLayoutCompat) viewBsUTWEAMAI, shapeableImageView, customTextView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewBsUTWEAMAI.getResources().getResourceName(i2)));
    }
}
