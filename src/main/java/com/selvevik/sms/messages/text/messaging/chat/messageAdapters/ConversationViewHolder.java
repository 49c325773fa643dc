/*
 * RecyclerView view holder that wraps a MessageListItemBinding, uses its root layout as the item
 * view, and exposes the binding so an adapter can fill in its child views.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageListItemBinding;

import org.jetbrains.annotations.NotNull;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final MessageListItemBinding binding;

    public ConversationViewHolder(MessageListItemBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final MessageListItemBinding getBinding() {
        return this.binding;
    }
}
