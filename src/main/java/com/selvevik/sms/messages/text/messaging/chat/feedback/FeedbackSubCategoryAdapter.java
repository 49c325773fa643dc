/*
 * Feeds a RecyclerView with feedback sub-categories, one row per entry in feedbackCategories, each
 * drawn by FeedbackSubCategoryViewHolder with a name and a divider. The holder reads the list back
 * through getFeedbackCategories to hide the divider on the last row. It also attaches a
 * ClickDispatcher that carries this adapter and the row's data. The CallbackDispatcher passed in
 * is stored as a two-argument function and exposed through getOnClickTitle.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.databinding.TextDividerBinding;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackSubCategoryData;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FeedbackSubCategoryAdapter extends RecyclerView.Adapter {

    @NotNull
    private final Activity activity;

    /**
     * The size of this list drives both getItemCount and the holder's last-row test, so both
     * follow any change to the list.
     */
    @NotNull
    private ArrayList<FeedbackSubCategoryData> feedbackCategories;

    @NotNull
    private final Function2 onClickTitle;

    public FeedbackSubCategoryAdapter(Activity activity, ArrayList feedbackCategories, CallbackDispatcher callbackDispatcher) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.feedbackCategories = feedbackCategories;
        this.onClickTitle = callbackDispatcher;
    }

    /**
     * Returns the stored list itself, so changes made through it affect what the adapter shows
     * after the next notify call.
     */
    public final ArrayList getFeedbackCategories() {
        return this.feedbackCategories;
    }

    public final Function2 getOnClickTitle() {
        return this.onClickTitle;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder builds only FeedbackSubCategoryViewHolder.
        FeedbackSubCategoryViewHolder feedbackSubCategoryViewHolder = (FeedbackSubCategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(feedbackSubCategoryViewHolder, "holder");
        Object obj = this.feedbackCategories.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        feedbackSubCategoryViewHolder.bind(i, (FeedbackSubCategoryData) obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewBsUTWEAMAI = UiUtils.inflateView(parent, R.layout.item_dialog_help, parent, false);
        // i2 tracks the id being looked up, so a missing helpText or helpView is named in the
        // exception. Both children must exist in item_dialog_help.
        int i2 = R.id.helpText;
        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(viewBsUTWEAMAI, i2);
        if (customTextView != null) {
            i2 = R.id.helpView;
            View viewOooOO0o = ViewBindings.findChildViewById(viewBsUTWEAMAI, i2);
            if (viewOooOO0o != null) {
                return new FeedbackSubCategoryViewHolder(this, new TextDividerBinding((LinearLayoutCompat) viewBsUTWEAMAI, customTextView, viewOooOO0o));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewBsUTWEAMAI.getResources().getResourceName(i2)));
    }
}
