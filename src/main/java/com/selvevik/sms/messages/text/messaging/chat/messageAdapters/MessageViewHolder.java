/*
 * RecyclerView view holder that wraps an InTransMsgItemBinding, uses the binding's root view as
 * the item view, and exposes the binding so an adapter can fill in its child views.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.InTransMsgItemBinding;

import org.jetbrains.annotations.NotNull;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final InTransMsgItemBinding binding;

    public MessageViewHolder(InTransMsgItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final InTransMsgItemBinding getBinding() {
        return this.binding;
    }
}
