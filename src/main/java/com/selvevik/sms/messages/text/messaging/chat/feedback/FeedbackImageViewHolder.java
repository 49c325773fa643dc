/*
 * Binds one image row. It loads the path into the preview view with Glide, shows exactly one of
 * the other two image views depending on whether the path is empty, and attaches click listeners
 * to the remove view and to the whole row.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrabex.common.utilities.feedback.custom.LibSafeClickListener;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.databinding.ThreeImageBinding;
import com.selvevik.sms.messages.text.messaging.chat.support.ImageRemoveClickListener;

import org.jetbrains.annotations.NotNull;

public final class FeedbackImageViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final ThreeImageBinding binding;

    public final FeedbackImageAdapter adapter;

    public FeedbackImageViewHolder(FeedbackImageAdapter adapter, @NotNull ThreeImageBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int position, String path) {
        // The load runs for every path, including an empty one.
        Glide.with(binding.imageSecond.getContext()).load(path).into(binding.imageSecond);
        // An empty path is the slot for adding a new image
        if (path.length() == 0) {
            binding.imageThird.setVisibility(View.GONE);
            binding.imageFirst.setVisibility(View.VISIBLE);
        } else {
            binding.imageThird.setVisibility(View.VISIBLE);
            binding.imageFirst.setVisibility(View.GONE);
        }
        // Both listeners capture the position and path at bind time inside a LibSafeClickListener.
        // After the list changes, a row must be rebound before its listeners refer to the new
        // entry.
        binding.imageThird.setOnClickListener(new LibSafeClickListener(0, new ImageRemoveClickListener(adapter, position, 2), 1, null));
        binding.getRoot().setOnClickListener(new LibSafeClickListener(0, new ActionDispatcher(5, path, adapter), 1, null));
    }
}
