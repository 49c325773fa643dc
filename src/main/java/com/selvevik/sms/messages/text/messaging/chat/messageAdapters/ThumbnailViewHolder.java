/*
 * RecyclerView view holder that wraps a FrameImageBinding, uses the binding's root as the item
 * view, and exposes the binding so the thumbnail image can be loaded into it.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.FrameImageBinding;

import org.jetbrains.annotations.NotNull;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final FrameImageBinding binding;

    public ThumbnailViewHolder(FrameImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final FrameImageBinding getBinding() {
        return this.binding;
    }
}
