/*
 * Binds one sub-category row: it sets the name, hides the divider only on the last row, and sets a
 * click listener that carries the adapter and this row's data.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.databinding.TextDividerBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackSubCategoryData;

import org.jetbrains.annotations.NotNull;

public final class FeedbackSubCategoryViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final TextDividerBinding binding;

    public final FeedbackSubCategoryAdapter adapter;

    public FeedbackSubCategoryViewHolder(FeedbackSubCategoryAdapter feedbackSubCategoryAdapter, @NotNull TextDividerBinding binding) {
        super(binding.getRoot());
        this.adapter = feedbackSubCategoryAdapter;
        this.binding = binding;
    }

    public final void bind(int position, @NotNull FeedbackSubCategoryData data) {
        binding.text.setText(data.getName());
        // With four entries, position 3 hides its divider and positions 0 to 2 show it, so no line
        // is drawn below the final row.
        if (position == adapter.getFeedbackCategories().size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        // The data object is passed rather than the position, so the listener refers to this entry
        // itself and not to an index.
        binding.getRoot().setOnClickListener(new ClickDispatcher(13, this.adapter, data));
    }
}
