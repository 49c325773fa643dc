/*
 * Binds one category row: it shows the name, picks the selected or unselected icon by comparing
 * the row position with the adapter's selectFeedback, and attaches a click listener.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.databinding.ImageTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryData;
import com.selvevik.sms.messages.text.messaging.chat.spantext.CategoryClickListener;

import org.jetbrains.annotations.NotNull;

public final class FeedbackCategoryViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final ImageTextBinding binding;

    public final FeedbackCategoryAdapter adapter;

    public FeedbackCategoryViewHolder(FeedbackCategoryAdapter adapter, @NotNull ImageTextBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int position, FeedbackCategoryData feedbackData) {
        binding.text.setText(feedbackData.getName());
        int selectFeedback = adapter.getSelectFeedback();
        // For example, with selectFeedback at 2 in a four-row list, only row 2 gets the selected
        // icon and rows 0, 1 and 3 get the unselected one.
        if (selectFeedback == position) {
            binding.image.setImageResource(R.drawable.lib_feedback_ic_theme_select);
        } else {
            binding.image.setImageResource(R.drawable.lib_feedback_ic_theme_unselect);
        }
        // The position is captured here, so the listener keeps this value until the row is bound
        // again.
        binding.getRoot().setOnClickListener(new CategoryClickListener(adapter, position, 1));
    }
}
