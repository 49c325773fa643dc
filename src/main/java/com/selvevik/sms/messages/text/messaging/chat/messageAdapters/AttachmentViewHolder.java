/*
 * RecyclerView view holder that wraps an OutMsgItemBinding, uses the binding's root view as the
 * item view, and exposes the binding so adapters can reach its child views.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.OutMsgItemBinding;

import org.jetbrains.annotations.NotNull;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final OutMsgItemBinding binding;

    public AttachmentViewHolder(OutMsgItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final OutMsgItemBinding getBinding() {
        return this.binding;
    }
}
